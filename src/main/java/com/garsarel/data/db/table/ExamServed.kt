/*
 * Stores one exam attempt by a learner in a grade; the companion flattens server responses into
 * attempt rows, served question rows and selected option rows, bundled in one ExamSyncModel.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseExamQuestion
import com.garsarel.data.api.response.ResponseExamServed
import com.garsarel.data.db.ExamSyncModel
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

data class ExamServed(
        val id: UUID,
        val exam_id: Long,
        val subject_id: Long,
        val score_percentage: Double,
        val time_spent: Long,
        val attempted_at: Date,
        var isSynced: Boolean,
        val learnerId: Long,
        val gradeId: Long) {

    /**
     * learnerId and gradeId come from the caller rather than the response, and rows built here
     * start with isSynced set to true.
     */
    constructor(learnerId: Long, gradeId: Long, response: ResponseExamServed) :
            this(response.uuid.toUUID(), response.exam_id, response.subject_id, response.score_percentage, response.time_spent, response.attempted_at.fromISOFormat(), true, learnerId, gradeId)

    companion object {
        // Walks every attempt and then its questions in order, filling three lists. For example,
        // two attempts with three questions each give 2 attempt rows and 6 question rows.
        fun List<ResponseExamServed>.toExamServed(learnerId: Long, gradeId: Long): ExamSyncModel {
            val examServedTable = mutableListOf<ExamServed>()
            val examQuestion = mutableListOf<ExamQuestionsServed>()
            val optionSelected = mutableListOf<ExamOptionSelected>()

            this.forEach { examServed ->
                examServedTable.add(ExamServed(learnerId = learnerId, gradeId = gradeId, response = examServed))

                examServed.questions.forEach { question: ResponseExamQuestion ->
                    val examQuestionsServed = ExamQuestionsServed(examServed = examServed, response = question)
                    examQuestion.add(examQuestionsServed)

                    // Selected options are keyed by the served question's id, parsed from the
                    // response uuid, tying them to the row just added.
                    optionSelected.addAll(with(ExamOptionSelected) { question.options_selected.getExamSelectedOption(examQuestionsServed.id) })
                }

            }

            return ExamSyncModel(examServedTable, examQuestion, optionSelected)
        }
    }

}
