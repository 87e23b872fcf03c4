/*
 * Holds one quiz attempt as a serializable record and turns server quiz responses into these
 * records plus their question records. Attempts built locally start unsynced with a random id.
 * Attempts built from responses are marked synced and take their id from the response uuid.
 * toQuizServed walks a response list once and returns the attempts and all their questions as a
 * Pair.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponseQuizServed
import java.util.Date
import java.util.UUID
import java.util.UUID.randomUUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer
import unnamed.toUuid

@Serializable
data class QuizServed(
    @Serializable(UUIDSerializer::class)
    val id: UUID,
    val lesson_id: Long,
    val score_percentage: Double,
    val time_spent: Long,
    @Serializable(with = DateSerializer::class)
    val attempted_at: Date? = null,
    val isSynced: Boolean,
    val learnerId: Long,
    val gradeId: Long
) {
    /**
     * Local attempt: it gets a new random id and isSynced false, and attempted_at must be non-null
     * here.
     */
    constructor(
        lesson_id: Long,
        score_percentage: Double,
        time_spent: Long,
        attempted_at: Date,
        learnerId: Long,
        gradeId: Long
    ) : this(
        randomUUID(),
        lesson_id,
        score_percentage,
        time_spent,
        attempted_at,
        false,
        learnerId,
        gradeId
    )

    constructor(learnerId: Long, gradeId: Long, response: ResponseQuizServed) : this(
        toUuid(response.uuid),
        response.lesson_id,
        response.score_percentage,
        response.time_spent,
        response.attempted_at?.takeIf { it.isNotBlank() }?.let { DateParser.parse(it) },
        true,
        learnerId,
        gradeId
    )

    companion object {

        // Every attempt gets the same learnerId but its own quiz's grade_id, and output order
        // follows input order. For example, two quizzes with 3 and 2 questions give 2 attempts and
        // 5 flattened question records.
        fun List<ResponseQuizServed>.toQuizServed(learnerId: Long): Pair<List<QuizServed>, List<QuizQuestionsServed>> {
            val quizzesServed = ArrayList<QuizServed>()
            val questions = ArrayList<QuizQuestionsServed>()
            for (quiz in this) {
                quizzesServed.add(QuizServed(learnerId, quiz.grade_id, quiz))
                quiz.questions.forEach {
                    // Each question record gets its quiz_id parsed from its quiz's uuid.
                    questions.add(QuizQuestionsServed(quiz, it))
                }
            }
            return Pair(quizzesServed, questions)
        }
    }
}
