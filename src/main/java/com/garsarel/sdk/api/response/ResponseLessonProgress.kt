/*
 * Serializable lesson-progress response that can be built from a stored LessonProgress row. The
 * constructor puts the row's lessonId into id and the row's own id, as a string, into uuid, and
 * formats updatedAt with DateParser only when it is set. The companion extension converts a list
 * of rows through that constructor.
 */
package com.garsarel.sdk.api.response

import com.garsarel.sdk.db.table.LessonProgress
import kotlinx.serialization.Serializable
import unnamed.DateParser

@Serializable
data class ResponseLessonProgress(
    val id: Long,
    val grade_id: Long,
    val quest_id: Long,
    val time_spent: Long,
    val completed_at: String? = null,
    val uuid: String
) {
    constructor(lessonProgress: LessonProgress) : this(
        id = lessonProgress.lessonId,
        grade_id = lessonProgress.gradeId,
        quest_id = lessonProgress.questId,
        time_spent = lessonProgress.timeSpent,
        completed_at = lessonProgress.updatedAt?.let { DateParser.format(it) },
        uuid = lessonProgress.id.toString()
    )

    companion object {
        // Only progress entries tied to a lesson are converted
        fun List<LessonProgress>.toResponseLessonProgress(): List<ResponseLessonProgress> {
            val request = mutableListOf<ResponseLessonProgress>()
            for (lessonProgress in this) {
                // A lessonId of zero or below is dropped, so the rows [5, 0, 3] give two
                // responses.
                if (lessonProgress.lessonId > 0){
                    request.add(ResponseLessonProgress(lessonProgress))
                }
            }
            return request
        }
    }
}
