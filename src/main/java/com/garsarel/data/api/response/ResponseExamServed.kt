/*
 * Builds serializable responses for served exams from database rows. The secondary constructor
 * copies an ExamServed row's fields, turning its UUID id into the uuid string and passing
 * attempted_at through fromISOFormat. The companion extension first buckets question rows and
 * selected-option rows by exam_served_id. It then walks the receiver list, building each exam's
 * question responses from its buckets and wrapping them with that constructor.
 */
package com.garsarel.data.api.response

import com.garsarel.data.db.ExamOptionWithExamId
import com.garsarel.data.db.table.ExamOptionSelected
import com.garsarel.data.db.table.ExamQuestionsServed
import com.garsarel.data.db.table.ExamServed
import com.garsarel.util.extensions.fromISOFormat
import java.io.Serializable
import java.util.UUID

data class ResponseExamServed(val subject_id : Long,
                              val exam_id : Long,
                              val score_percentage : Double,
                              val grade_id : Long,
                              val time_spent : Long,
                              val uuid : String,
                              val attempted_at : String,
                              val questions : List<ResponseExamQuestion>):Serializable{
    constructor(testServed: ExamServed, questions : List<ResponseExamQuestion>) : this(
        testServed.subject_id,
        testServed.exam_id,
        testServed.score_percentage,
        testServed.gradeId,
        testServed.time_spent,
        testServed.id.toString(),
        testServed.attempted_at.fromISOFormat(),
        questions
    )

    companion object {

        // Groups questions and selected options by served exam; only exams with questions are returned.
        fun List<ExamServed>.toResponseExamServed(questions :List<ExamQuestionsServed>,
                                                   options : List<ExamOptionWithExamId>
        ):List<ResponseExamServed>{
            val list = arrayListOf<ResponseExamServed>()

            // Each bucket keeps input order, so questions for exams A, B, A become A:[q1, q3] and
            // B:[q2].
            val exam_questions = mutableMapOf<UUID,MutableList<ExamQuestionsServed>>()

            for(question in questions){
                val examServedId = question.exam_served_id

                if (!exam_questions.containsKey(examServedId)) {
                    exam_questions[examServedId] = mutableListOf()
                }
                // The !! cannot fail because the key was ensured just above.
                exam_questions[examServedId]!!.add(question)
            }
            // Only the ExamOptionSelected part of each row is stored; the exam id is used just for
            // grouping.
            val exam_options = mutableMapOf<UUID,MutableList<ExamOptionSelected>>()

            for(option in options){
                val examServedId = option.exam_served_id

                if (!exam_options.containsKey(examServedId)) {
                    exam_options[examServedId] = mutableListOf()
                }
                exam_options[examServedId]!!.add(option.examOptionsSelected)
            }

            // Results follow the receiver's order, and options belonging to a skipped exam are
            // dropped.
            for (test_served  in this) {
                if(exam_questions.containsKey(test_served.id)){
                    // with(ResponseExamQuestion) brings its companion extension into scope, and an
                    // exam with no selected options gets an empty list.
                    val questionList = with(ResponseExamQuestion) { exam_questions[test_served.id]!!.toResponseExamQuestions(test_served.gradeId, exam_options[test_served.id]?: mutableListOf()) }
                    list.add(ResponseExamServed(test_served,questionList))
                }
            }

            return list
        }
    }
}
