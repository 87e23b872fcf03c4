/*
 * Serializable record of one lesson's playback position and completion percentage, identified by
 * its grade, subject, chapter, quest and lesson ids.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class VideoLessonViewProgress(
    val gradeId: Long,
    val subjectId: Long,
    val chapterId: Long,
    val questId: Long,
    val lessonId: Long,
    val currentPlayBackPosition: Long,
    val percentage_completed: Int
)
