/*
 * Serializable cancelled-lesson-download record holding quest, lesson and download ids plus the
 * inherited progress and status.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class CancelledLessonDownload(
    val questId: Long,
    val lessonId: Long,
    override val progress: Int,
    override val status: Int,
    val downloadId: Int,
) : CanceledDownloads()
