/*
 * A cancelled download keyed by quest and lesson ids, plus an integer download id.
 */
package com.garsarel.data.db

data class CancelledLessonDownload(
    val questId: Long,
    val lessonId: Long,
    override val progress: Int,
    override val status: Int,
    val downloadId: Int
) : CanceledDownloads()
