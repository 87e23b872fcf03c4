package com.garsarel.sdk.uiModel

import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import com.tonyodev.fetch2.Status

/** A lesson of a downloaded quest with the state of its download and how far it was watched. */
data class LessonDownloadItem(
    val lesson_id: Long,
    val lesson_title: String,
    val lesson_thumbnail: String?,
    val lesson_media: String?,
    val lesson_duration: String?,
    val content_type: String?,
    val absolutePath: String,
    val parentDirectory: String,
    val isBulkDownload: Boolean,
    val isAlreadyDownloaded: Boolean,
    val progress: Int,
    val downloadId: Int,
    val videoLessonViewTimeStamp: VideoLessonViewTimeStamp,
    val status: Status,
    val filePath: String,
)
