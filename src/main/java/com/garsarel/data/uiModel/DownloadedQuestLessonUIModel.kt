/*
 * Models one lesson of a downloaded quest for the UI, joining the BaseLesson fields with its
 * on-disk folder, its download status and progress from the Fetch library, and a delete-selection
 * flag.
 */
package com.garsarel.data.uiModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.table.VideoLessonViewTimeStamp

/**
 * As a data class, equality and copy cover every constructor property, including the mutable
 * progress, download id and status; new instances start at progress 0, download id -1, status NONE
 * and unselected.
 */
data class DownloadedQuestLessonUIModel(
        override val lessonId: Int,
        override val lessonName: String,
        override val videoLessonUrl: String,
        override val videoCaptionUrl: String,
        override val lessonPosition: Int,
        override val videoCoverThumbnail: String,
        override val lessonDescription: String,
        var parentFolderAbsolutePath: String,
        var parentDirectoryName: String,
        val isFromBulkDownload: Boolean,
        val isLessonAlreadyDownloaded: Boolean,
        var downloadProgress: Int = 0,
        var downloadId: Int = -1,
        var isSelectedToDelete: Boolean = false,
        var videoLessonViewTimeStamp: VideoLessonViewTimeStamp = VideoLessonViewTimeStamp.DEFAULT,
        var downloadStatus: Status = Status.NONE,
        override var downloadedFilePath: String? = null,
        override val encryptionFilePath: String? = null,
        override val isLessonEncrypted: Boolean = false
) : BaseLesson()
