/*
 * Holds one paused lesson download's ids, progress and status.
 */
package com.garsarel.data.db

data class PausedLessonDownload(
    val questId: Long,
    val lessonId: Long,
    override val progress: Int,
    override val status: Int,
    val downloadId: Int
) : PausedDownloads()
