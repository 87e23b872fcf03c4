/*
 * Holds one answer option from a serialized question analysis and converts it into a UiOption,
 * passing on its selected state.
 */
package com.garsarel.sdk.api.response.content.questions.analysis

import kotlinx.serialization.Serializable
import unnamed.UiOption

@Serializable
data class OptionAnalysisResponse(
    val created_at: String,
    val id: Long,
    val is_correct: Boolean,
    val position: Int,
    val updated_at: String,
    val value: String,
    val was_selected: Boolean
) {
    fun toUiOption(): UiOption = UiOption(
        id,
        is_correct,
        position,
        updated_at,
        value
    ).apply {
        // The selected flag is set on the built UiOption after construction rather than passed to
        // the constructor.
        isSelected = was_selected
    }
}
