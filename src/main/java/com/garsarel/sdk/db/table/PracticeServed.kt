/*
 * Holds one practice attempt and makes it serializable with custom UUID and Date serializers. A
 * locally created record gets a random UUID and starts with isSynced false. A record built from a
 * ResponsePracticeServed keeps the response's uuid, parses attempted_at with DateParser and starts
 * with isSynced true. The companion extension turns a list of responses into attempt rows and
 * question rows in one pass.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.ResponsePracticeServed
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer
import java.util.Date
import java.util.UUID
import kotlin.Pair

/**
 * isSynced is the only var, so the sync flag can change while every other field stays fixed.
 */
@Serializable
data class PracticeServed(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    @Serializable(with = DateSerializer::class)
    val attempted_at: Date,
    val chapter_id: Long,
    val level_1_score_percentage: Double,
    val level_2_score_percentage: Double,
    val level_3_score_percentage: Double,
    val score_percentage: Double,
    val time_spent: Long,
    var isSynced: Boolean,
    val learnerId: Long,
   val gradeId:Long
) {

    //to add new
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
        UUID.randomUUID(),
        attempted_at,
        chapter_id,
        level_1_score_percentage,
        level_2_score_percentage,
        level_3_score_percentage,
        score_percentage,
        time_spent,
        false,
        learnerId,
        gradeId
    )


    //to insert
    constructor(
        learnerId: Long,gradeId:Long,
        response: ResponsePracticeServed
    ) : this(
        UUID.fromString(response.uuid),
        DateParser.parse(response.attempted_at),
        response.chapter_id,
        response.level_1_score_percentage,
        response.level_2_score_percentage,
        response.level_3_score_percentage,
        response.score_percentage,
        response.time_spent,
        true,
        learnerId, gradeId
    )

    companion object {
        // Each row takes its grade from the response's own grade_id, while the single learnerId
        // passed in applies to every row.
        fun List<ResponsePracticeServed>.toPracticeServed(learnerId: Long): Pair<List<PracticeServed>, List<PracticeQuestionsServed>> {
            val list: MutableList<PracticeServed> = mutableListOf()
            val listQuestions: MutableList<PracticeQuestionsServed> = mutableListOf()
            this.forEach {
                list.add(
                    PracticeServed(learnerId,it.grade_id, it)
                )
                // Each question row is built from its parent response and one question, so
                // question rows follow the order of their attempts.
                it.questions.forEach { question ->
                    listQuestions.add(PracticeQuestionsServed(it, question))
                }
            }
            // first holds one attempt per response and second holds all questions flattened; an
            // empty input gives two empty lists.
            return Pair(first = list, second = listQuestions)
        }
    }
}
