package com.garsarel.sdk.uiModel

import com.tonyodev.fetch2.Status
import kotlinx.serialization.Serializable

/** A lesson of the downloads screens with the state of its download. */
@Serializable
data class LessonItem(
    val lessonId: Long,
    val title: String,
    val description: String? = null,
    val thumbnail: String? = null,
    val duration: Long? = null,
    val videoUrl: String? = null,
    val fileSize: Long? = null,
    val sortOrder: Int = 0,
    val downloadProgress: Int = 0,
    val downloadId: Int = -1,
    val size: Long? = null,
    val downloadStatus: Status = Status.NONE,
    val lessonIndex: Int = 0,
)
