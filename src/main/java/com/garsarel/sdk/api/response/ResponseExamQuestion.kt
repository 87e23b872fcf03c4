/*
 * Builds serializable exam-question payloads from served-question rows and their selected options.
 * The companion extension matches options to each question and passes them to the secondary
 * constructor, which copies the row's fields into the response.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.api.response.ResponseExamOptionSelected.Companion.toResponseExamOptionSelected
import com.garsarel.sdk.db.table.ExamOptionSelected
import com.garsarel.sdk.db.table.ExamQuestionsServed
import kotlinx.serialization.Serializable
import unnamed.DateParser

@Serializable
data class ResponseExamQuestion(
    val id:Long,
    val time_spent:Long,
    val grade_id:Long?=null,
    val uuid:String,
    val shown_at:String,
    val is_correct:Boolean?=null,
    val marked_for_review:Boolean,
    val options_selected:List<ResponseExamOptionSelected>
) {
    /**
     * The response id is the exam question's id, while uuid holds the served row's own id as a
     * string, and DateParser formats shown_at as text.
     */
    constructor(
        grade_id: Long,
        examQuestion: com.garsarel.sdk.db.table.ExamQuestionsServed,
        options_selected:List<ResponseExamOptionSelected>
    ): this(
        id = examQuestion.exam_question_id,
        grade_id = grade_id,
        uuid = examQuestion.id.toString(),
        time_spent = examQuestion.time_spent,
        is_correct = examQuestion.is_correct ,
        shown_at = DateParser.format(examQuestion.shown_at),
        marked_for_review = examQuestion.is_marked_for_review,
        options_selected = options_selected
    )

    companion object {
        fun List<ExamQuestionsServed>.toResponseExamQuestions(grade_id: Long,
                                                              options_selected:List<ExamOptionSelected>
        ):List<ResponseExamQuestion>{
            // Each question scans the whole options list, so a selection that matches no served
            // question is dropped, and a question with no matches gets an empty list.
            return this.map {q->
                val selected  = options_selected.filter { o->o.exam_question_served_id==q.id }

                // Every question in the result gets the same grade_id.
                ResponseExamQuestion(
                    examQuestion = q,
                    grade_id = grade_id,
                    options_selected   = selected.toResponseExamOptionSelected()
                )

            }
        }
    }

}
