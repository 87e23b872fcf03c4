/*
 * Turns stored practice records and their served questions into serializable response objects for
 * one learner. The list extension groups questions by practice, converts each group and hands both
 * to the secondary constructor, which maps the stored fields onto the response shape.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.PracticeQuestionsServed
import com.garsarel.sdk.db.table.PracticeServed
import kotlinx.serialization.Serializable
import unnamed.DateParser

@Serializable
data class ResponsePracticeServed(
    val id: Long,
    val attempted_at: String,
    val chapter_id: Long,
    val grade_id: Long,
    val learner_id: Long,
    val level_1_score_percentage: Double,
    val level_2_score_percentage: Double,
    val level_3_score_percentage: Double,
    val questions: List<ResponsePracticeQuestion>,
    val score_percentage: Double,
    val time_spent: Long,
    val uuid: String
) {

    companion object {
        fun List<PracticeServed>.toResponsePracticeServed(
            learner_id: Long,
            questions: List<PracticeQuestionsServed>
        ): List<ResponsePracticeServed> {
            val response = mutableListOf<ResponsePracticeServed>()
            // Grouping once turns each practice's question search into a map lookup; within a
            // group, questions keep their input order.
            val groupedQuestions = questions.groupBy { it.practice_id }
            // Only practices that have served questions are included
            forEach { practice ->
                if (groupedQuestions.containsKey(practice.id)) {
                    // with brings the ResponsePracticeQuestion companion's list extension into
                    // scope.
                    val questionData = with(ResponsePracticeQuestion) {
                        // The non-null assertion relies on the containsKey check just above.
                        groupedQuestions[practice.id]!!.toResponsePracticeQuestion(practice.gradeId)
                    }
                    response.add(ResponsePracticeServed(learner_id, practice, questionData))
                }
            }

            // The output follows the input practice order; with no matching questions, the list is
            // empty.
            return response
        }
    }

    /**
     * id is always 0, and uuid is the practice id as text, so practice id 42 gives uuid "42".
     */
    constructor(
        learner_id: Long,
        practiceServed: PracticeServed,
        questions: List<ResponsePracticeQuestion>
    ) : this(
        id = 0,
        attempted_at = DateParser.parse(practiceServed.attempted_at),
        chapter_id = practiceServed.chapter_id,
        grade_id = practiceServed.gradeId,
        learner_id = learner_id,
        level_1_score_percentage = practiceServed.level_1_score_percentage,
        level_2_score_percentage = practiceServed.level_2_score_percentage,
        level_3_score_percentage = practiceServed.level_3_score_percentage,
        questions = questions,
        score_percentage = practiceServed.score_percentage,
        time_spent = practiceServed.time_spent,
        uuid = practiceServed.id.toString()
    )
}
