/*
 * Turns stored LessonProgress rows into Serializable progress entries: the secondary constructor
 * maps one row, and the companion's list extension maps a whole list.
 */
package com.garsarel.data.api.response

import com.garsarel.data.db.table.LessonProgress
import com.garsarel.util.extensions.getDateInISOFormat

import java.io.Serializable

/**
 * @param id this is lesson id
 * @param uuid the local progress entry id as a string
 * */
data class ResponseLessonProgress(
    val id: Long,
    val grade_id: Long,
    val quest_id: Long,
    val time_spent: Long,
    val completed_at: String?,
    val uuid: String
) : Serializable {

    companion object {
        fun List<LessonProgress>.toResponseLessonProgress(): List<ResponseLessonProgress> {
            val list = mutableListOf<ResponseLessonProgress>()
            this.forEach {
                // Rows whose lessonId is zero or negative are skipped, so an empty or all-invalid
                // input gives an empty list.
                if (it.lessonId > 0) {
                    list.add(ResponseLessonProgress(it))
                }
            }

            return list
        }
    }

    /**
     * The local row id becomes uuid as a string, and updatedAt is formatted by getDateInISOFormat
     * into completed_at.
     */
    constructor(lessonProgress: LessonProgress) : this(
        id = lessonProgress.lessonId,
        grade_id = lessonProgress.gradeId,
        quest_id = lessonProgress.questId,
        time_spent = lessonProgress.timeSpent,
        completed_at = lessonProgress.updatedAt.getDateInISOFormat(),
        uuid = lessonProgress.id.toString()
    )
}
