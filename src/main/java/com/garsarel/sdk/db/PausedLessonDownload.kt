/*
 * Serializable record of a paused lesson download, holding quest, lesson and download ids.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class PausedLessonDownload(
   val questId: Long,
   val lessonId: Long,
    override val progress: Int,
    override val status: Int,
    val downloadId: Int
) : PausedDownloads()
