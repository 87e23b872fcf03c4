/*
 * Holds one chosen option under a served exam question, serializable with kotlinx using UUID
 * serializers. The companion builds lists of these rows either from plain option ids or from
 * server response items, and ties every row to the given exam_question_served_id.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseExamOptionSelected
import unnamed.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class ExamOptionSelected(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    @Serializable(with = UUIDSerializer::class)
    val exam_question_served_id: UUID,
    val option_id: Long,
) {
    /**
     * Each call draws a new random id, so selecting the same option twice under one question gives
     * two distinct rows.
     */
    constructor(exam_question_served_id: UUID, option_id: Long) : this(
        id = UUID.randomUUID(),
        exam_question_served_id = exam_question_served_id,
        option_id = option_id
    )

    companion object {

        // Makes one row per Long in input order, keeping duplicates; an empty list gives an empty
        // result.
        fun List<Long>.getExamOptionSelected(exam_question_served_id: UUID): List<ExamOptionSelected> {
            val list = mutableListOf<ExamOptionSelected>()
            forEach {
                list.add(
                    ExamOptionSelected(
                        exam_question_served_id = exam_question_served_id,
                        option_id = it,
                    )
                )
            }
            return list
        }

        // A malformed UUID string in any item makes UUID.fromString throw, so the whole call
        // fails.
        fun List<ResponseExamOptionSelected>.getExamSelectedOption(exam_question_served_id: UUID): List<ExamOptionSelected> {
            val list = mutableListOf<ExamOptionSelected>()
            forEach {
                list.add(
                    ExamOptionSelected(
                        id = UUID.fromString(it.option_id),
                        exam_question_served_id,
                        option_id = it.id,
                    )
                )
            }
            return list
        }


    }
}
