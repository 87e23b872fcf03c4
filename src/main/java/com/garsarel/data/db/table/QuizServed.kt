/*
 * Holds one quiz attempt as a record, built either from local input with a fresh random UUID and
 * isSynced false, or from a server response with isSynced true. The list extension turns responses
 * into quiz rows and matching question rows in one pass.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseQuizServed
import com.garsarel.util.extensions.getDateFromIsoFormat
import com.garsarel.util.extensions.toUUID
import java.util.ArrayList
import java.util.Date
import java.util.UUID

data class QuizServed(
    val id: UUID,
    val lesson_id: Long,
    val score_percentage: Double,
    val time_spent: Long,
    val attempted_at: Date?,
    val isSynced: Boolean,
    val learnerId: Long,
    val gradeId: Long,
) {
    /**
     * Locally recorded attempt: it gets a new random id and starts with isSynced false.
     */
    constructor(lesson_id: Long,
                score_percentage: Double,
                time_spent: Long,
                attempted_at: Date,
                learnerId: Long,
                gradeId: Long)
            : this(UUID.randomUUID(),
                lesson_id, score_percentage,  time_spent, attempted_at, false, learnerId, gradeId)

    /**
     * The id and attempt date are parsed from the response through toUUID and
     * getDateFromIsoFormat. learnerId and gradeId come from the caller, not the response.
     */
    constructor(learnerId: Long, gradeId: Long, response: ResponseQuizServed)
            : this(response.uuid.toUUID(),
            response.lesson_id,
            response.score_percentage,
            response.time_spent,
            response.attempted_at.getDateFromIsoFormat(),
        true, learnerId, gradeId)

    companion object {
        fun List<ResponseQuizServed>.toQuizServed(learnerId: Long)
        : Pair<List<QuizServed>, List<QuizQuestionsServed>> {
            val quizServedList: ArrayList<QuizServed> = ArrayList()
            val quizQuestionsList: ArrayList<QuizQuestionsServed> = ArrayList()
            for (response in this) {
                quizServedList.add(QuizServed(learnerId, response.grade_id, response))

                // Every question of every response lands in one flat list; two responses with 3
                // and 2 questions give 2 quiz rows and 5 question rows.
                for (question in response.questions) {
                    quizQuestionsList.add(QuizQuestionsServed(response, question))
                }
            }

            return Pair(quizServedList, quizQuestionsList)
        }
    }

}
