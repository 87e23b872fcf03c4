/*
 * Holds a quest id, lesson id, download id and stored file path together.
 */
package com.garsarel.data.db

data class CompletedLessonDownload (
    val questId: Long,
    val lessonId: Long,
    val downloadId: Int,
    val filePath : String
)
