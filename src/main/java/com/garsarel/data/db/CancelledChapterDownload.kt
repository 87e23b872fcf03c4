/*
 * A cancelled download identified only by its chapter id.
 */
package com.garsarel.data.db

data class CancelledChapterDownload(
    val chapterId: Long,
    override val progress: Int,
    override val status: Int
) : CanceledDownloads()
