/*
 * Serializable PausedDownloads entry holding one lesson's download state, keyed by quest and
 * lesson IDs.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class DefaultLesson(
    val questId: Long,
    val lessonId: Long,
    override val progress: Int = OverallDownloadProgress.LessonDownloadProgress.DEFAULT.overallProgress,
    override val status: Int = OverallDownloadProgress.LessonDownloadProgress.DEFAULT.overallStatus.value,
    val downloadId: Int = OverallDownloadProgress.LessonDownloadProgress.DEFAULT.downloadId,
): PausedDownloads()
