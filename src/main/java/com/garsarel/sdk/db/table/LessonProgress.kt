/*
 * Models one learner's progress on a lesson within a quest and grade. Locally created entries get
 * a random UUID, the current time and isSynced false; entries built from a server response take
 * the response's uuid and are marked synced.
 */
package com.garsarel.sdk.db.table

import unnamed.UUIDSerializer
import unnamed.DateSerializer
import unnamed.DateParser
import unnamed.toUuid

import com.garsarel.sdk.api.response.ResponseLessonProgress
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Response-built entries use response.id as lessonId and count as complete whenever time_spent
 * exceeds zero, so 0 gives incomplete and 120 gives complete; a blank or null completed_at leaves
 * updatedAt null.
 */
@Serializable
data class LessonProgress(
    @Serializable(with = UUIDSerializer::class) val id: UUID,
    val lessonId: Long,
    val questId: Long,
    val isSynced: Boolean,
    @Serializable(with = DateSerializer::class) val updatedAt: Date? = null,
    val isComplete: Boolean,
    val timeSpent: Long,
    val learnerId: Long,
    val gradeId: Long,
) {
    // Use to create a new Lesson Progress
    constructor(
        lessonId: Long,
        questId: Long,
        isComplete: Boolean,
        timeSpent: Long,
        learnerId: Long,
        gradeId: Long,
    ) : this(
        UUID.randomUUID(),
        lessonId,
        questId,
        false,
        Date(),
        isComplete,
        timeSpent,
        learnerId,
        gradeId
    )

    // Builds a synced entry from a server response
    constructor(
        learnerId: Long,
        gradeId: Long,
        response: ResponseLessonProgress
    ) : this(
        response.uuid.toUuid(),
        response.id,
        response.quest_id,
        true,
        if (response.completed_at.isNullOrBlank()) null else DateParser.parse(response.completed_at),
        response.time_spent > 0,
        response.time_spent,
        learnerId,
        gradeId
    )

    companion object {
        // Maps each response in order, taking gradeId from that response; an empty list yields an
        // empty list.
        fun List<ResponseLessonProgress>.toLessonProgress(learnerId: Long) = map { response ->
            LessonProgress(learnerId, response.grade_id, response)
        }
    }
}
