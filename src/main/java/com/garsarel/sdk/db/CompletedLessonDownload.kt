/*
 * Serializable record tying a quest and lesson id to a download id and file path.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
data class CompletedLessonDownload(
    val questId: Long,
    val lessonId: Long,
    val downloadId: Int,
    val filePath: String,
)
