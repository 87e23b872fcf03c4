/*
 * Paused-download record for a single chapter, identified by chapterId.
 */
package com.garsarel.data.db

data class PausedChapterDownload (
    val chapterId: Long,
    override val progress: Int,
    override val status: Int
): PausedDownloads()
