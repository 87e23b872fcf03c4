package com.garsarel.data.db

import com.tonyodev.fetch2.Status
import com.garsarel.controllers.videoDownload.adapter.ItemToDelete
import com.garsarel.data.db.table.VideoDownloadProgress
import com.garsarel.data.db.table.VideoLessonViewTimeStamp
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.QuestLessonUIModel
import com.garsarel.data.uiModel.QuestUIModel
import com.garsarel.util.FileWrapper
import timber.log.Timber

class LocalRepoImpl(
    private val spHelper: SPHelper,
    private val dao: GarsaRelDao,
    private val fileWrapper: FileWrapper
) : LocalRepo {

    override suspend fun getDownloadProgressOnLesson(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long

    ): OverallDownloadProgress.LessonDownloadProgress {

        val lessonDownloadProgress = dao.getDownloadProgressOnLesson(
            subjectId,
            chapterId,
            questId,
            lessonId
        )

        Timber.d("lessonDownloadProgress size: $lessonDownloadProgress")

        return if (lessonDownloadProgress != null) {

            val cancelState = with(lessonDownloadProgress) {
                if (status == Status.CANCELLED.value) true else false
            }


            val pauseState = with(lessonDownloadProgress) {
                if (status == Status.PAUSED.value) true else false
            }

            val completeState = with(lessonDownloadProgress) {
                if (status == Status.COMPLETED.value) true else false
            }

            val downloadingState = with(lessonDownloadProgress) {
                if (status == Status.DOWNLOADING.value || status == Status.QUEUED.value) true else false
            }

            val addedState = with(lessonDownloadProgress) {
                if (status == Status.ADDED.value) true else false
            }


            // A paused row stays PAUSED whatever its progress; every other stored status is
            // ignored here, and the status is worked out from the progress value alone.
            val status = when {

                pauseState -> Status.PAUSED
                else -> getDownloadStatus(lessonDownloadProgress.progress)
            }

            // Checks run in this order and the first flag equal to 1 wins, so a row with both the
            // downloading and completed flags set reports Started.
            val downloadingTrackingStatus = when {
                lessonDownloadProgress.downloadingTrackingStatus == 1 -> DownloadTrackingStatus.Started
                lessonDownloadProgress.completedTrackingStatus == 1 -> DownloadTrackingStatus.Completed
                lessonDownloadProgress.pausedTrackingStatus == 1 -> DownloadTrackingStatus.Paused
                lessonDownloadProgress.resumedTrackingStatus == 1 -> DownloadTrackingStatus.Resume
                else -> DownloadTrackingStatus.None
            }


            OverallDownloadProgress.LessonDownloadProgress(

                lessonDownloadProgress.progress,

                status,

                lessonDownloadProgress.filePath,

                lessonDownloadProgress.directoryName,

                lessonDownloadProgress.folderPath,

                lessonDownloadProgress.downloadId,

                lessonDownloadProgress.isFromBulkDownload,

                lessonDownloadProgress.isAlreadyDownloaded,

                downloadingTrackingStatus

            )

        } else {

            // A lesson with no progress row gets the shared DEFAULT value instead of null, so
            // callers never need a null check.
            OverallDownloadProgress.LessonDownloadProgress.DEFAULT

        }
    }

    override suspend fun getProgressOnVideoLessonViewing(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): VideoLessonViewTimeStamp {

        // A lesson that has never been watched gets VideoLessonViewTimeStamp.DEFAULT instead of
        // null.
        return dao.getVideoLessonViewingProgress(
            subjectId,
            chapterId,
            questId,
            lessonId
        ) ?: VideoLessonViewTimeStamp.DEFAULT
    }

    override suspend fun deleteDownload(
        subjectId: Long,
        groupId: Int,
        questId: Long,
        lessonId: Long,
        isChapterDownload: Boolean
    ): Int {

        if (isChapterDownload) {

            Timber.d("isChapterDownload")

            // The folder is read before the rows are removed, because after the delete there is no
            // row left to read it from.
            val lessonAssets = dao.getDownloadProgressOnChapter(subjectId, groupId.toLong())
            // Only the first row's folder is used, so every download in the chapter is expected to
            // share one directory.
            val path = lessonAssets.firstOrNull()?.folderPath
            val dirName = lessonAssets.firstOrNull()?.directoryName

            Timber.d("path: $path")

            Timber.d("directoryName: $dirName")

            val rowsDeleted = dao.removeAllDownloadProgressGroup(subjectId, groupId.toLong())

            Timber.d("rows deleted: $rowsDeleted")

            // Files are deleted only when rows were actually removed and both path parts are
            // known; otherwise the folder is left on disk.
            if (rowsDeleted > 0) {
                if (path != null && dirName != null) {
                    // deleteRecursively removes the directory along with everything inside it.
                    fileWrapper.createDirectory(path, dirName).deleteRecursively()
                }
            }
            return rowsDeleted
        } else {

            // Deleting a single lesson removes only its database rows; no file is deleted on this
            // path.
            return dao
                .removeSingleDownload(
                    subjectId,
                    groupId,
                    questId,
                    lessonId
                )

        }

    }

    /**
     * Returns the total rows removed across all items, which is 0 for an empty list.
     */
    override suspend fun removeMultipleItems(itemsToDelete: List<ItemToDelete>): Int {

        var totalRowsDeleted = 0

        Timber.d("list size = ${itemsToDelete.size}")

        itemsToDelete.forEach { item ->

            Timber.d("deleting an item")

            val rowsDeleted = dao.removeMultipleDownloads(
                item.subjectId, item.chapterId, item.lessons
            )

            totalRowsDeleted += rowsDeleted

            Timber.d("total number of rows deleted: $totalRowsDeleted")
        }

        return totalRowsDeleted
    }

    override suspend fun fetchAllDownloads(): List<VideoDownloadProgress> {
        return dao.getAllDownloads()
    }

    override suspend fun clearDownloads(ids: List<Int>): Int {
        return dao.deleteDownloads(ids)
    }

    override suspend fun fetchQuestForChapter(
        subjectId: Long,
        chapterId: Int
    ): List<QuestUIModel> {

        // This is a var so it can be swapped for the filtered list below.
        var questForChapter = dao.getQuestForChapter(chapterId)

        // Learners in grade 10 don't get the "Test Prep" quest
        if (spHelper.getLearnerGradeId().toInt() == 10) {
            // The match ignores case, so "test prep" is dropped as well.
            questForChapter = questForChapter.filter { !it.questName.equals("Test Prep", true) }
        }

        Timber.d("list size: ${questForChapter.size}")

        return buildList {
            questForChapter.forEach {
                // This runs one lessons query per quest, plus two more lookups for each lesson.
                val lessonsForQuest = dao.getLessonForQuest(it.questId)

                // Quests with no lessons are left out of the result entirely.
                if(lessonsForQuest.isNotEmpty()) {
                    add(
                        QuestUIModel(
                            it,
                            lessonsForQuest.map { lessonForQuest ->
                                val lessonDownloadStatus =
                                    getDownloadProgressOnLesson(
                                        subjectId,
                                        chapterId.toLong(),
                                        it.questId.toLong(),
                                        lessonForQuest.lessonId.toLong()
                                    )

                                val timestamp =
                                    getProgressOnVideoLessonViewing(
                                        subjectId,
                                        chapterId.toLong(),
                                        it.questId.toLong(),
                                        lessonForQuest.lessonId.toLong()
                                    )

                                QuestLessonUIModel(
                                    lessonForQuest.lessonId,
                                    lessonForQuest.lessonName,
                                    lessonForQuest.videoLessonUrl,
                                    lessonForQuest.videoCaptionUrl,
                                    lessonForQuest.lessonPosition,
                                    lessonForQuest.videoCoverThumbnail,
                                    lessonForQuest.lessonDescription,
                                    lessonDownloadStatus.isBulkDownload,
                                    lessonDownloadStatus.isAlreadyDownloaded,
                                    lessonDownloadStatus.overallProgress,
                                    lessonDownloadStatus.downloadId,
                                    timestamp,
                                    lessonDownloadStatus.overallStatus,
                                    lessonDownloadStatus.filePath,
                                    lessonForQuest.encryptionFilePath,
                                    lessonForQuest.isLessonEncrypted
                                )
                            }
                        )
                    )
                }


            }
        }
    }

}
