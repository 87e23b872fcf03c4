/*
 * Click handler that passes the chosen subject's name to the supplied selection callback.
 */
package com.garsarel.ask.ui.components

import com.garsarel.sdk.db.table.v2.SubjectEntity

internal class SubjectItemClickAction(
    val onSubjectSelected: Function1<String, Unit>,
    val subject: SubjectEntity
) : Function0<Unit> {
    override fun invoke() {
        this.onSubjectSelected(this.subject.name)
    }
}
