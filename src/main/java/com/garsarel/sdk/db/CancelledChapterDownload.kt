/*
 * Serializable cancelled-download record for one chapter, with the inherited progress and status
 * values.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class CancelledChapterDownload(
    val chapterId: Long,
    override val progress: Int,
    override val status: Int
) : CanceledDownloads()
