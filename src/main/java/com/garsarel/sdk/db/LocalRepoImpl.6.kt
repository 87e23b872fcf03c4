package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import java.io.File
import unnamed.Analytics
import unnamed.FailureReporter
import unnamed.LocalRepo
import unnamed.cleanErrorMessage
import unnamed.reportFailure

class LocalRepoImpl(private val dao: GarsaRelDao, private val analytics: Analytics): LocalRepo {
    override suspend fun fetchChapter(chapterId: Long): ChapterEntity {
        return dao.fetchChapter(chapterId)
    }

    override suspend fun fetchChapters(subjectId: Long): List<ChapterEntity> {
        // The DAO takes an Int, so the subject id must fit in Int range.
        return dao.fetchChapters(subjectId.toInt())
    }

    override suspend fun fetchChaptersForGrade(subjectId: Long, gradeId: Long): List<ChapterEntity> {
        return dao.fetchChaptersForGrades(subjectId, gradeId)
    }

    override suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity> {
        return dao.fetchChapterTestsForChapterId(chapterId)
    }

    override suspend fun fetchChapterAndLessonCount(subjectId: Long): ChapterLessonCount {
        // Both counts use the same Int-narrowed subject id.
        return ChapterLessonCount(dao.fetchChapterCount(subjectId.toInt()), dao.fetchLessonCount(subjectId.toInt()),)
    }

    override suspend fun downloadLessonProgress(subjectId: Long,
                                          chapterId: Long,
                                          questId: Long,
                                          lessonId: Long): VideoDownloadProgress? {
        return dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, lessonId)
    }

    suspend fun downloadResourceProgress(subjectId: Long,
                                         chapterId: Long,
                                         questId: Long,
                                         lessonId: Long,
                                         resourceId: Int): ResourcesDownloadProgress? {
        return dao.getDownloadProgressOnResource(subjectId, chapterId, questId, lessonId, resourceId)
    }

    /**
     * Returns the number of rows removed, 0 when none of the ids match.
     */
    override suspend fun clearDownloads(ids: List<Int>): Int {
        return dao.deleteDownloads(ids)
    }

    suspend fun deleteDownloadByFilePath(filePath: String): Int {
        return dao.removeDownloadProgressByFilePath(filePath)
    }

    // Carries the tracking state of the stored progress over to the updated one, so each event is tracked only once.
    private fun setTrackingUpdate(latest: VideoDownloadProgress, updated: VideoDownloadProgress) {
        Log.d("LocalRepoImpl","lesson: ${updated.lessonId} previous tracking status: ${latest.downloadingTrackingStatus} group status: ${updated.downloadGroupStatus}, new download tracking status: ${updated.downloadingTrackingStatus}, progress: ${updated.progress}")
        Log.d("LocalRepoImpl","lesson: ${updated.lessonId} previous resumed tracking status: ${latest.resumedTrackingStatus} group status: ${updated.downloadGroupStatus}, new resume tracking status: ${updated.resumedTrackingStatus}, progress: ${updated.progress}")

        // A -1 to 1 transition is stored as 0, and once the stored value is 0 it stays 0 whatever
        // the update carries; any other pair keeps the updated value.
        if (latest.downloadingTrackingStatus == -1 && updated.downloadingTrackingStatus == 1){
            Log.d("LocalRepoImpl","track downloadingTrackingStatus for lesson ${updated.lessonId}")
            updated.downloadingTrackingStatus = 0
        } else if (latest.downloadingTrackingStatus == 0){
            updated.downloadingTrackingStatus = 0
        }

        // Paused and resumed transitions also need progress above 0, so with progress at 0 the
        // updated value is kept as it is.
        if (latest.pausedTrackingStatus == -1 && updated.pausedTrackingStatus == 1 && updated.progress > 0){
            Log.d("LocalRepoImpl","track pausedTrackingStatus for lesson ${updated.lessonId}")
            updated.pausedTrackingStatus = 0
        } else if (latest.pausedTrackingStatus == 0) {
            updated.pausedTrackingStatus = 0
        }

        if (latest.resumedTrackingStatus == -1 && updated.resumedTrackingStatus == 1 && updated.progress > 0){
            Log.d("LocalRepoImpl","track resumedTrackingStatus for lesson ${updated.lessonId}")
            updated.resumedTrackingStatus = 0
        } else if (latest.resumedTrackingStatus == 0){
            updated.resumedTrackingStatus = 0
        }

        if (latest.completedTrackingStatus == -1 && updated.completedTrackingStatus == 1){
            Log.d("LocalRepoImpl","track completedTrackingStatus for lesson ${updated.lessonId}")
            updated.completedTrackingStatus = 0
        } else if (latest.completedTrackingStatus == 0){
            updated.completedTrackingStatus = 0
        }

        // The bulk-download flag always comes from the stored row and overrides whatever the
        // updated object carried.
        updated.isFromBulkDownload = latest.isFromBulkDownload
    }

    override suspend fun deleteDownload(
        subjectId: Long,
        groupId: Int,
        questId: Long,
        lessonId: Long,
        isChapterDownload: Boolean
    ): Int {
        if (!isChapterDownload) {
            // A single download removes only its row; no files are touched here.
            val rowsDeleted = dao.removeSingleDownload(subjectId, groupId, questId, lessonId)
            return rowsDeleted
        } else {
            Log.d("LocalRepoImpl","isChapterDownload")
            // Folder and directory are read before the rows are removed, since the lookup finds
            // nothing afterwards; only the first row's location is used.
            val list1 = dao.getDownloadProgressOnChapter(subjectId, groupId).firstOrNull()
            val folderPath = list1?.folderPath
            val directoryName = list1?.directoryName
            Log.d("LocalRepoImpl","path: $folderPath")
            Log.d("LocalRepoImpl","directoryName: $directoryName")
            val rowsDeleted = dao.removeAllDownloadProgressGroup(subjectId, groupId)
            Log.d("LocalRepoImpl","rows deleted: $rowsDeleted")

            // Files are deleted only when at least one row went, and only when both path parts are
            // known.
            if(rowsDeleted > 0){
                if (folderPath != null && directoryName != null){
                    File(folderPath, directoryName).deleteRecursively()
                }
            }
            return rowsDeleted
        }

    }

    suspend fun deleteResourceDownload(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int,
        isMultipleDownload: Boolean
    ): Int {
        if (!isMultipleDownload) {
            val rowsDeleted = dao.removeSingleResourceDownload(subjectId, chapterId, questId, lessonId, resourceId)
            return rowsDeleted
        } else {
            // As with chapters, the location must be read before the group rows are deleted.
            val list1 = dao.getDownloadProgressOnResources(subjectId, chapterId, questId, lessonId).firstOrNull()
            val folderPath = list1?.folderPath
            val directoryName = list1?.directoryName
            val rowsDeleted = dao.removeAllResourceDownloadProgressGroup(subjectId, lessonId)
            if(rowsDeleted > 0){
                if (folderPath != null && directoryName != null){
                    File(folderPath, directoryName).deleteRecursively()
                }
            }
            return rowsDeleted
        }

    }


    suspend fun clearSubjectsContent() {
        dao.clearSubjectsContent()
    }



    suspend fun deleteAllDownloadProgress(){
        dao.removeAllDownloadProgress()
    }

    override suspend fun fetchAllDownloads(): List<VideoDownloadProgress> {
        return dao.getAllDownloads()
    }

    suspend fun fetchAllResourceDownloads(): List<ResourcesDownloadProgress> {
        return dao.getAllResourceDownloads()
    }

    override suspend fun clearUniqueIds(uniqueIds: List<String>): Result<List<String>> {
        val res: Result<List<String>> = try {
            val ids = dao.clearUniqueIds(uniqueIds)
            Result.success(ids)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        // On failure the error is reported to analytics, which also supplies the returned result.
        if (res.isFailure) {
            val params = Bundle()
            // With no message on the error, a null value is stored under the key.
            params.putString("Error", res.exceptionOrNull()?.localizedMessage?.let { cleanErrorMessage(it) })
            // The analytics instance must also implement FailureReporter, or this cast throws.
            return (analytics as FailureReporter).reportFailure(params, "Something is wrong. Please try again after sometime.")
        }

        return res
    }

    override suspend fun deleteAvailableSdCard(sdSerialId: String): Result<Unit> {
        val res: Result<Unit> = try {
            // The token row goes first; if that throws, the serial row is left and the failure is
            // returned rather than thrown.
            dao.deleteGradeConfigToken(sdSerialId)
            dao.deleteSdSerial(sdSerialId)
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        return res
    }

    override suspend fun checkLessonComplete(lessonId: Long): Boolean {
        return dao.checkLessonComplete(lessonId)
    }

}
