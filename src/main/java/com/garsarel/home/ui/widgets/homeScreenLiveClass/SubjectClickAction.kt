/*
 * Click handler that calls onSubjectSelect with the subject string it was built with.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

internal class SubjectClickAction(
    private val onSubjectSelect: (String) -> Unit,
    private val subject: String,
) : () -> Unit {
    override fun invoke() {
        onSubjectSelect(subject)
    }
}
