/*
 * Stores one question as served in an exam attempt, with its time spent, when it was shown, its
 * correctness and its review mark, built from either a server response or a UI question.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseExamQuestion
import com.garsarel.data.api.response.ResponseExamServed
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

data class ExamQuestionsServed(
        val id: UUID,
        val exam_question_id: Long,
        var exam_served_id: UUID,
        val time_spent: Long,
        val shown_at: Date,
        val is_correct: Boolean?,
        val is_marked_for_review: Boolean) {

    // use at the fetching of data
    constructor(examServed: ResponseExamServed, response: ResponseExamQuestion):
            this(response.uuid.toUUID(), response.id, examServed.uuid.toUUID(), response.time_spent,
                    response.shown_at.fromISOFormat(), response.is_correct, response.marked_for_review
            )

     /**
      * Each call makes new random UUIDs for both id and exam_served_id, so the row links to no
      * existing attempt until exam_served_id, a var, is reassigned.
      */
     constructor(question: UiQuestion):
            this(UUID.randomUUID(), question.id, UUID.randomUUID(), question.timeSpent, question.shownAt, question.isCorrect,question.markedForReview)

    companion object {
        // Converts each UI question through the constructor above, keeping list order; an empty
        // list gives an empty list.
        fun List<UiQuestion>.getExamQuestions(): List<ExamQuestionsServed> {
            val examQuestionServed = mutableListOf<ExamQuestionsServed>()
            this.forEach {
                examQuestionServed.add(ExamQuestionsServed(it))
            }
            return examQuestionServed
        }
    }

}
