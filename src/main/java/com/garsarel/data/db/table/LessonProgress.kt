/*
 * Represents one learner's progress on a lesson, created either on the device or from a server
 * response. The local constructor stamps a new random id, the current time and an unsynced flag.
 * The response constructor marks the record synced and keeps the server's uuid, and the list
 * extension applies it to each response item.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.ResponseLessonProgress
import com.garsarel.util.extensions.getDateFromIsoFormat
import com.garsarel.util.extensions.toUUID
import java.util.Date
import java.util.UUID

data class LessonProgress(
    val id: UUID,
    val lessonId: Long,
    val questId: Long,
    val isSynced: Boolean,
    val updatedAt: Date?,
    val isComplete: Boolean,
    val timeSpent: Long,
    val learnerId: Long,
    val gradeId: Long
) {
    /**
     * Used for progress recorded on the device. Each call gets a fresh random UUID, so calling it
     * twice for the same lesson makes two distinct records.
     */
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
        isSynced = false,
        Date(),
        isComplete,
        timeSpent,
        learnerId,
        gradeId
    )

    /**
     * Completion is inferred from time spent: time_spent 0 gives isComplete false, 30 gives true.
     * updatedAt stays null when completed_at is null, and lessonId comes from response.id.
     */
    constructor(
        learnerId: Long,
        gradeId: Long,
        response: ResponseLessonProgress
    ) : this(
        response.uuid.toUUID(), response.id,
        response.quest_id, true,
        response.completed_at?.getDateFromIsoFormat(),
        response.time_spent > 0, response.time_spent,
        learnerId, gradeId
    )

    companion object {
        // gradeId is read from each response item, while learnerId is shared by all. Order is
        // kept, an empty list gives an empty result, and an exception while converting any item
        // propagates out of the whole call.
        fun List<ResponseLessonProgress>.toLessonProgress(learnerId: Long): List<LessonProgress> {
            val lessonProgress = arrayListOf<LessonProgress>()
            forEach {
                lessonProgress.add(
                    LessonProgress(
                        learnerId = learnerId,
                        gradeId = it.grade_id,
                        response = it
                    )
                )
            }
            return lessonProgress
        }
    }
}
