/*
 * Builds the response list of practice attempts for one learner, each attempt carrying its own
 * served questions. The list extension groups the question rows by practice_id once, then walks
 * the practice rows. For each practice it converts the matching group through
 * ResponsePracticeQuestion's extension and wraps the result with the secondary constructor.
 * Practices with no matching questions are dropped, and the output keeps the order of the practice
 * rows.
 */
package com.garsarel.data.api.response

import com.garsarel.data.api.response.ResponsePracticeQuestion.Companion.toResponsePracticeQuestion
import com.garsarel.data.db.table.PracticeQuestionsServed
import com.garsarel.data.db.table.PracticeServed
import com.garsarel.util.extensions.fromISOFormat
import java.io.Serializable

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
    val uuid: String,
) : Serializable {

    companion object {

        fun List<PracticeServed>.toResponsePracticeServed(
            learner_id: Long, questions: List<PracticeQuestionsServed>
        ): MutableList<ResponsePracticeServed> {
            return mutableListOf<ResponsePracticeServed>().apply {
                // Group questions by practice_id
                val groupedQuestions = questions.groupBy { it.practice_id }

                // The single grouping turns each practice's lookup into a map access instead of a
                // rescan of all questions. The later !! cannot throw because containsKey has just
                // confirmed the key. Question rows whose practice_id matches no practice are never
                // used.
                this@toResponsePracticeServed.forEach { practiceServed ->
                    // Only practices that have served questions are included
                    if (groupedQuestions.containsKey(practiceServed.id)) {
                        // Retrieve the questions for this practiceServed
                        val relatedQuestions = groupedQuestions[practiceServed.id]!!
                            .toResponsePracticeQuestion(practiceServed.gradeId)

                        // Each question's grade_id is taken from its practice. For example,
                        // practice id 7 with gradeId 3 and two questions whose practice_id is 7
                        // gives one response holding two questions, both with grade_id 3.
                        add(
                            ResponsePracticeServed(
                                learner_id, practiceServed, relatedQuestions
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The id field is always 0 here, so the practice row's own id appears only as the uuid text.
     */
    constructor(
        learner_id: Long,
        practiceServed: PracticeServed,
        questions: List<ResponsePracticeQuestion>
    ) : this(
        0,
        practiceServed.attempted_at.fromISOFormat(),
        practiceServed.chapter_id,
        practiceServed.gradeId,
        learner_id,
        practiceServed.level_1_score_percentage,
        practiceServed.level_2_score_percentage,
        practiceServed.level_3_score_percentage,
        questions,
        practiceServed.score_percentage,
        practiceServed.time_spent,
        practiceServed.id.toString()
    )

}
