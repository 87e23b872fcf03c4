/*
 * Holds one download record: grade, subject, chapter, quest and lesson ids, plus progress,
 * nullable sizes and remaining time, file paths and integer status codes.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates its serializer. Only isFromBulkDownload and the four tracking
 * statuses are var and can change in place; other fields need copy().
 */
@Serializable
data class VideoDownloadProgress(
    val gradeId: Long,
    val subjectId: Long,
    val chapterId: Long,
    val questId: Long,
    val lessonId: Long,
    val lessonName: String,
    val progress: Int,
    val pendingSize: Long?,
    val totalSize: Long?,
    val remainingTime: Long?,
    val filePath: String,
    var isFromBulkDownload: Boolean,
    val status: Int,
    val failReason: String,
    val downloadId: Int,
    val isActionInitiatedFromChapter: Int,
    val folderPath: String,
    val directoryName: String,
    val downloadGroupStatus: Int,
    val downloadAction: Int,
    val timeStamp: String,
    val isAlreadyDownloaded: Boolean,
    var downloadingTrackingStatus: Int,
    var pausedTrackingStatus: Int,
    var resumedTrackingStatus: Int,
    var completedTrackingStatus: Int,
)
