package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.ExamOptionSelected
import kotlinx.serialization.Serializable

@Serializable
data class ResponseExamOptionSelected(
    val id:Long,
    val option_id:String,

    ) {
    companion object {
        // The response carries the chosen option's id as `id` and the local row's UUID as `option_id`.
        fun List<ExamOptionSelected>.toResponseExamOptionSelected():List<ResponseExamOptionSelected> {
            // Keeps input order, one entry per row; an empty list yields an empty options_selected
            // array.
            return this.map {
                ResponseExamOptionSelected(id = it.option_id, option_id = it.id.toString())
            }
        }
    }

}
