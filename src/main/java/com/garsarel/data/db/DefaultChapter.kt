/*
 * Pairs a chapter id with download progress and a fetch2 Status, both defaulting to the
 * chapter-level DEFAULT entry.
 */
package com.garsarel.data.db

import com.tonyodev.fetch2.Status

data class DefaultChapter(
    val chapterId : Int,
    val progress: Int = OverallDownloadProgress.OverallChapterDownloadProgress.DEFAULT.overallProgress,
    val status: Status = OverallDownloadProgress.OverallChapterDownloadProgress.DEFAULT.overallStatus
)
