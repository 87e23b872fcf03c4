/*
 * Room rows recording which option ids were chosen for one served exam question. Companion
 * extensions map a list of chosen option ids, or a list of server responses, to these rows, each
 * tied to the given exam_question_served_id.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.ResponseExamOptionSelected
import com.garsarel.util.extensions.toUUID
import java.util.UUID

@Entity
data class ExamOptionSelected(
    @PrimaryKey
    val id: UUID,
    val exam_question_served_id: UUID,
    val option_id: Long
) {
    /**
     * Each call generates a fresh random id, so mapping the same option twice gives two distinct
     * rows.
     */
    constructor(exam_question_served_id: UUID, option_id: Long)
            : this(UUID.randomUUID(), exam_question_served_id, option_id)

    companion object {
        fun List<Long>.getExamOptionSelected(exam_question_served_id: UUID) : List<ExamOptionSelected> {
            return this.map {
                ExamOptionSelected(exam_question_served_id, it)
            }
        }

        fun List<ResponseExamOptionSelected>.getExamSelectedOption(exam_question_served_id: UUID) : List<ExamOptionSelected> {
            return this.map {
                ExamOptionSelected(it.option_id.toUUID(), exam_question_served_id, it.id)
            }
        }
    }
}
