/*
 * Holds one resource's place in the grade, subject, chapter, quest and lesson hierarchy with its
 * download progress, sizes, status, paths and tracking flags, in a form kotlinx.serialization can
 * encode and decode.
 */
package com.garsarel.sdk.db.table.v2

import kotlinx.serialization.Serializable

/**
 * Only isFromBulkDownload and the four tracking status fields are var and can change in place;
 * every other field changes only through copy().
 */
@Serializable
data class ResourcesDownloadProgress(

    val gradeId: Long,
    val subjectId: Long,
    val chapterId: Long,
    val questId: Long,
    val lessonId: Long,
    val resourceId: Int,
    val lessonName: String,
    val resourceName: String,
    val resourceContentCode: String,
    val resourceDescription: String?,
    val progress: Int,
    val pendingSize: Long?,
    val totalSize: Long?,
    val remainingTime: Long?,
    val filePath: String,
    var isFromBulkDownload: Boolean,
    val status: Int,
    val failReason: String,
    val downloadId: Int,
    val isMultipleDownload: Boolean,
    val folderPath: String,
    val directoryName: String,
    val downloadGroupStatus: Int,
    val downloadAction: Int,
    val timeStamp: String,
    val isAlreadyDownloaded: Boolean,
    var downloadingTrackingStatus: Int,
    var pausedTrackingStatus: Int,
    var resumedTrackingStatus: Int,
    var completedTrackingStatus: Int)
