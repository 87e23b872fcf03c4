/*
 * Serializable record of a chapter's download progress and Fetch download status, keyed by its
 * chapter id.
 */
package com.garsarel.sdk.db

import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.OverallDownloadProgress.OverallChapterDownloadProgress
import kotlinx.serialization.Serializable

/**
 * Any omitted progress or status takes the values from the overall chapter download progress
 * default.
 */
@Serializable
data class DefaultChapter(
    val chapterId: Int,
    val progress: Int = OverallChapterDownloadProgress.DEFAULT.overallProgress,
    val status: Status = OverallChapterDownloadProgress.DEFAULT.overallStatus
)
