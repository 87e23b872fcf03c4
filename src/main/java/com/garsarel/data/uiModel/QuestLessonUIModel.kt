/*
 * Holds one quest lesson for display, adding bulk-download, download-progress, viewing-timestamp
 * and file-path state to the fields it overrides from BaseLesson.
 */
package com.garsarel.data.uiModel

import com.tonyodev.fetch2.Status
import com.garsarel.data.db.table.VideoLessonViewTimeStamp

/**
 * The progress, id, timestamp, status and downloaded path are var so they can be updated in place;
 * the defaults of -1 and Fetch's Status.NONE are the values before any download is tracked.
 */
data class QuestLessonUIModel(
    override val lessonId: Int,
    override val lessonName: String,
    override val videoLessonUrl: String,
    override val videoCaptionUrl: String,
    override val lessonPosition: Int,
    override val videoCoverThumbnail: String,
    override val lessonDescription: String,
    val isFromBulkDownload : Boolean,
    val isLessonAlreadyDownloaded : Boolean,
    var downloadProgress : Int = 0,
    var downloadId : Int = -1,
    var videoLessonViewTimeStamp : VideoLessonViewTimeStamp = VideoLessonViewTimeStamp.DEFAULT,
    var downloadStatus : Status = Status.NONE,
    override var downloadedFilePath: String? = null,
    override val encryptionFilePath: String? = null,
    override val isLessonEncrypted: Boolean = false
) : BaseLesson()
