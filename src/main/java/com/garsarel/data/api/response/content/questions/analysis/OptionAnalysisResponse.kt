/*
 * Option record from the test analysis that converts to the UI option model.
 */
package com.garsarel.data.api.response.content.questions.analysis

import com.garsarel.data.uiModel.UiOption

data class OptionAnalysisResponse(
    val created_at: String,
    val id: Long,
    val is_correct: Boolean,
    val position: Int,
    val updated_at: String,
    val value: String,
    val was_selected: Boolean
) {
    /**
     * was_selected is assigned after construction because this constructor call omits it;
     * created_at is not carried over.
     */
    fun toUiOption(): UiOption {
        return UiOption(id, is_correct, position, updated_at, value).also {
            it.was_selected = was_selected
        }
    }
}
