/*
 * Binds a card-click callback to one exam; invoking it passes that exam's id.
 */
package com.garsarel.home.ui.widgets.mockexam

import com.garsarel.sdk.api.response.MockExam

internal class OnCardClickAction(
    private val onCardClick: (String) -> Unit,
    private val mockExam: MockExam
) : () -> Unit {
    override fun invoke() {
        onCardClick(mockExam.id)
    }
}
