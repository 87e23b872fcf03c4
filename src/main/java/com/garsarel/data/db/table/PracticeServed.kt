/*
 * Turns practice attempts into PracticeServed rows, from values computed in the app or from server
 * responses, and tracks whether each row is synced. The companion extension walks a list of server
 * responses and yields the practice rows together with the question rows nested under them. Each
 * question row is built by PracticeQuestionsServed's server constructor.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponsePracticeServed
import com.garsarel.util.extensions.fromISOFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

data class PracticeServed(
    val id: UUID,
    val attempted_at: Date,
    val chapter_id: Long,
    val level_1_score_percentage: Double,
    val level_2_score_percentage: Double,
    val level_3_score_percentage: Double,
    val score_percentage: Double,
    val time_spent: Long,
    var isSynced: Boolean,
    val learnerId: Long,
    val gradeId: Long
) {

    /**
     * For an attempt recorded in the app, a new random id is generated and isSynced starts false.
     * Only the primary constructor and the server constructor set isSynced any other way.
     */
    constructor(
        attempted_at: Date,
        chapter_id: Long,
        level_1_score_percentage: Double,
        level_2_score_percentage: Double,
        level_3_score_percentage: Double,
        score_percentage: Double,
        time_spent: Long,
        learnerId: Long,
        gradeId: Long,

        ) : this(
        id = UUID.randomUUID(),
        attempted_at = attempted_at,
        chapter_id = chapter_id,
        level_1_score_percentage = level_1_score_percentage,
        level_2_score_percentage = level_2_score_percentage,
        level_3_score_percentage = level_3_score_percentage,
        score_percentage = score_percentage,
        time_spent = time_spent,
        isSynced = false,
        learnerId = learnerId,
        gradeId = gradeId

    )

    /**
     * Rows built from a server response take their id from the response uuid and are marked
     * synced. The caller supplies the learner, and the grade usually comes from the response
     * itself.
     */
    constructor(learnerId: Long, gradeId: Long, response: ResponsePracticeServed) : this(
        id = response.uuid.toUUID(),
        attempted_at = response.attempted_at.fromISOFormat(),
        chapter_id = response.chapter_id,
        level_1_score_percentage = response.level_1_score_percentage,
        level_2_score_percentage = response.level_2_score_percentage,
        level_3_score_percentage = response.level_3_score_percentage,
        score_percentage = response.score_percentage,
        time_spent = response.time_spent,
        isSynced = true,
        learnerId = learnerId,
        gradeId = gradeId
    )

    companion object {

        // Splits server responses into practice rows and the question rows belonging to them
        fun List<ResponsePracticeServed>.toPracticeServed(learnerId: Long): Pair<List<PracticeServed>, List<PracticeQuestionsServed>> {

            // Both lists are filled in one pass, so the practice list keeps the input order and
            // each practice's questions stay grouped together in the question list.
            val practiceServedList = arrayListOf<PracticeServed>()
            val questionsServedList = arrayListOf<PracticeQuestionsServed>()

            for (responseServed in this) {

                // The grade comes from each response, while the learner id passed in is the same
                // for every row.
                practiceServedList.add(PracticeServed(learnerId, responseServed.grade_id, responseServed))

                // For example, two responses with 3 and 2 questions give 2 practice rows and 5
                // question rows. An empty input gives two empty lists.
                for (response in responseServed.questions) {
                    questionsServedList.add(PracticeQuestionsServed(responseServed, response))
                }
            }

            // The first list holds the practice rows and the second holds their question rows.
            return Pair(practiceServedList, questionsServedList)
        }

    }

}
