package com.garsarel.sdk.uiModel

import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import com.tonyodev.fetch2.Status

/** A downloaded lesson of the downloaded-chapter screen. */
data class DownloadedLessonUIModel(
    val lessonId: Int,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val videoUrl: String,
    val duration: String?,
    val folderPath: String?,
    val directoryName: String?,
    val isFromBulkDownload: Boolean,
    val isAlreadyDownloaded: Boolean,
    val progress: Int,
    val downloadId: Int,
    val videoLessonViewTimeStamp: VideoLessonViewTimeStamp,
    val status: Status,
    val filePath: String?,
)
