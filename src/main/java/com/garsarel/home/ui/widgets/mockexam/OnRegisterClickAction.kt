/*
 * Binds the register callback to one exam; the register button's click passes that exam's id.
 */
package com.garsarel.home.ui.widgets.mockexam

import com.garsarel.sdk.api.response.MockExam

internal class OnRegisterClickAction(
        private val onRegisterButtonClick: (String) -> Unit,
        private val mockExam: MockExam
) : () -> Unit {
    override fun invoke() {
        onRegisterButtonClick(mockExam.id)
    }
}
