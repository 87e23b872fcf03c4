/*
 * Holds one lesson's download progress, status and download id, keyed by quest and lesson ids,
 * defaulting to the lesson-level DEFAULT entry.
 */
package com.garsarel.data.db

data class DefaultLesson(
    val questId : Long,
    val lessonId : Long,
    override val progress: Int = OverallDownloadProgress.LessonDownloadProgress.DEFAULT.overallProgress,
    override val status : Int = OverallDownloadProgress.LessonDownloadProgress.DEFAULT.overallStatus.value,
    val downloadId : Int = OverallDownloadProgress.LessonDownloadProgress.DEFAULT.downloadId
) : PausedDownloads()
