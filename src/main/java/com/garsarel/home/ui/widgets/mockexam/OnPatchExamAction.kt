/*
 * Binds the patch callback to one exam; invoking passes its registration id, or an empty string.
 */
package com.garsarel.home.ui.widgets.mockexam

import com.garsarel.sdk.api.response.MockExam

internal class OnPatchExamAction(
    private val onPatchExam: (String) -> Unit,
    private val mockExam: MockExam
) : () -> Unit {
    override fun invoke() {
        onPatchExam(mockExam.registration?.id ?: "")
    }
}
