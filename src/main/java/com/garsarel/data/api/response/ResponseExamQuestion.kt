/*
 * Builds serializable per-question answer records from served-question rows and the option rows
 * selected for them. toResponseExamQuestions groups the options by served-question UUID, then
 * walks the served questions in order and builds each record through the secondary constructor,
 * which formats shown_at with fromISOFormat and stores the row UUID as text.
 */
package com.garsarel.data.api.response

import com.garsarel.data.api.response.ResponseExamOptionSelected.Companion.toResponseExamOptionSelected
import com.garsarel.data.db.table.ExamOptionSelected
import com.garsarel.data.db.table.ExamQuestionsServed
import com.garsarel.util.extensions.fromISOFormat
import java.io.Serializable
import java.util.UUID

data class ResponseExamQuestion(
    val id: Long,
    val time_spent: Long,
    val grade_id: Long,
    val uuid: String,
    val shown_at: String,
    val is_correct: Boolean?,
    val marked_for_review: Boolean,
    val options_selected: List<ResponseExamOptionSelected>
) : Serializable {

    /**
     * The record's id is the exam_question_id, while uuid identifies the individual served row.
     */
    constructor(
        grade_id: Long,
        examQuestion: ExamQuestionsServed,
        options_selected: List<ResponseExamOptionSelected>
    ) : this(
        grade_id = grade_id,
        id = examQuestion.exam_question_id,
        time_spent = examQuestion.time_spent,
        uuid = examQuestion.id.toString(),
        shown_at = examQuestion.shown_at.fromISOFormat(),
        is_correct = examQuestion.is_correct,
        marked_for_review = examQuestion.is_marked_for_review,
        options_selected = options_selected
    )

    companion object {
        fun List<ExamQuestionsServed>.toResponseExamQuestions(
            grade_id: Long,
            options_selected: List<ExamOptionSelected>
        ): List<ResponseExamQuestion> {

            val responseExamQuestions = mutableListOf<ResponseExamQuestion>()
            // Keying by served-question UUID lets each question find its options with one lookup
            // instead of rescanning the whole option list.
            val optionsSelectedMap: MutableMap<UUID, MutableList<ExamOptionSelected>> =
                mutableMapOf()

            options_selected.forEach { option_selected: ExamOptionSelected ->
                if ((optionsSelectedMap[option_selected.exam_question_served_id]) == null) {
                    optionsSelectedMap[option_selected.exam_question_served_id] = mutableListOf()
                }
                optionsSelectedMap[option_selected.exam_question_served_id]?.add(option_selected)
            }

            forEach { examQuestionServed: ExamQuestionsServed ->

                val optionsSelected =
                    optionsSelectedMap[examQuestionServed.id] ?: mutableListOf()

                // Two served questions with three options on the first give two records, holding
                // three and zero options.
                responseExamQuestions.add(
                    ResponseExamQuestion(
                        grade_id = grade_id,
                        examQuestion = examQuestionServed,
                        options_selected = optionsSelected.toResponseExamOptionSelected()
                    )
                )
            }

            return responseExamQuestions
        }
    }
}
