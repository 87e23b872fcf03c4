/*
 * Holds one download record, addressed by grade, subject, chapter, quest and lesson IDs, with
 * progress, file and folder paths, integer status and action codes, and a text time stamp.
 */
package com.garsarel.data.db.table

/**
 * Five fields are var and can change in place; as a data class, equals and hashCode read them too,
 * so changing one changes equality.
 */
data class VideoDownloadProgress(
    val gradeId: Long,
    val subjectId: Long,
    val chapterId: Long,
    val questId: Long,
    val lessonId: Long,
    val progress: Int,
    val filePath: String,
    var isFromBulkDownload: Boolean,
    val status: Int,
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
    var completedTrackingStatus: Int
)
