/*
 * Serializable paused-download record for a whole chapter, keyed by chapterId.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class PausedChapterDownload(
    val chapterId: Long,
    override val progress: Int,
    override val status: Int,
) : PausedDownloads()
