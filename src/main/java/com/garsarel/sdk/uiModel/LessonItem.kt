/*
 * Carries one lesson for the downloads screens: its content, its sort position and its download
 * state (the Fetch library's Status with progress, id and file path). Every field except lessonId
 * and title has a default, so kotlinx serialization accepts JSON that lacks them and callers pass
 * only what they know. A lesson built without download data starts with downloadId -1,
 * downloadProgress 0 and Status.NONE.
 */
package com.garsarel.sdk.uiModel

import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import com.tonyodev.fetch2.Status
import kotlinx.serialization.Serializable

/** A lesson of the downloads screens with the state of its download and how far it was watched. */
@Serializable
data class LessonItem(
    val lessonId: Long,
    val title: String,
    val description: String? = null,
    val thumbnail: String? = null,
    val duration: String? = null,
    val videoUrl: String? = null,
    val fileSize: Long? = null,
    val sortOrder: Int = 0,
    val downloadProgress: Int = 0,
    val downloadId: Int = -1,
    val size: Long? = null,
    val downloadStatus: Status = Status.NONE,
    val lessonIndex: Int = 0,
    val isBulkDownload: Boolean = false,
    val isAlreadyDownloaded: Boolean = false,
    val filePath: String? = null,
    val lessonType: String? = null,
    val videoLessonViewTimeStamp: VideoLessonViewTimeStamp? = null,
) {
    /**
     * invoke lets callers write LessonItem(...) with the lesson list's argument names and order,
     * mapping each one to its field, such as lessonName to title and lessonOrder to sortOrder.
     * fileSize, size and lessonIndex keep their defaults (null, null and 0). Named arguments such
     * as lessonName match only this overload, not the constructor.
     */
    companion object {
        /** A lesson of a quest as the quest's lesson list builds it from the lesson and its download. */
        operator fun invoke(
            lessonId: Long, lessonName: String, lessonDescription: String?, lessonImageUrl: String?,
            lessonVideoUrl: String?, lessonDuration: String?, isBulkDownload: Boolean,
            isAlreadyDownloaded: Boolean, lessonDownloadProgress: Int, lessonDownloadId: Int,
            videoLessonViewTimeStamp: VideoLessonViewTimeStamp, lessonOverallDownloadStatus: Status,
            lessonDownloadFilePath: String?, lessonOrder: Int, lessonType: String?,
        ): LessonItem = LessonItem(
            lessonId = lessonId, title = lessonName, description = lessonDescription,
            thumbnail = lessonImageUrl, duration = lessonDuration, videoUrl = lessonVideoUrl,
            sortOrder = lessonOrder, downloadProgress = lessonDownloadProgress,
            downloadId = lessonDownloadId, downloadStatus = lessonOverallDownloadStatus,
            isBulkDownload = isBulkDownload, isAlreadyDownloaded = isAlreadyDownloaded,
            filePath = lessonDownloadFilePath, lessonType = lessonType,
            videoLessonViewTimeStamp = videoLessonViewTimeStamp,
        )
    }
}
