/*
 * Stores a playback position and an integer completion percentage for one lesson, keyed by grade,
 * subject, chapter, quest and lesson IDs.
 */
package com.garsarel.data.db.table

data class VideoLessonViewProgress(
    val gradeId: Long,
    val subjectId: Long,
    val chapterId: Long,
    val questId: Long,
    val lessonId: Long,
    val currentPlayBackPosition: Long,
    val percentage_completed: Int
)
