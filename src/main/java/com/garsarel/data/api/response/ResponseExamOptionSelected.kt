/*
 * Converts stored selected-option rows into serializable response entries, one per row in input
 * order, with an empty input giving an empty list.
 */
package com.garsarel.data.api.response

import com.garsarel.data.db.table.ExamOptionSelected
import java.io.Serializable

data class ResponseExamOptionSelected(
    val id: Long,
    val option_id: String,
) : Serializable {
    companion object {
        fun List<ExamOptionSelected>.toResponseExamOptionSelected(): List<ResponseExamOptionSelected> {

            val responseExamOptionsSelected = mutableListOf<ResponseExamOptionSelected>()

            // The response id takes the row's option_id, and the response option_id takes the
            // row's id as text.
            forEach { examOptionSelected: ExamOptionSelected ->
                responseExamOptionsSelected.add(
                    ResponseExamOptionSelected(
                        id = examOptionSelected.option_id,
                        option_id = examOptionSelected.id.toString()
                    )
                )
            }

            return responseExamOptionsSelected
        }
    }
}
