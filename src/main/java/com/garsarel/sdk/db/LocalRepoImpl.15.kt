package com.garsarel.sdk.db

import com.tonyodev.fetch2.Status
import com.garsarel.sdk.repositories.DownloadFilter2
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.uiModel.DownloadLessonItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ChapterProgress
import unnamed.GradeChapterDownload
import unnamed.LocalRepo
import unnamed.uq6

/**
 * Reads download rows through the DAO and turns them into OverallDownloadProgress values, one-shot
 * or as flows.
 */
class LocalRepoImpl(private val spHelper: PreferenceHelper, private val dao: GarsaRelDao) :
    LocalRepo {

    companion object {
        enum class SEARCH_GROUP {
            LESSON,
            QUEST,
            CHAPTER,
            TEST,
            EXAM,
            MODULE,
            LIVE_LESSON
        }
    }

    suspend fun getDownloadProgressOnResource(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): OverallDownloadProgress.ResourceDownloadProgress {
        val result = dao.getDownloadProgressOnResource(
            subjectId,
            chapterId,
            questId,
            lessonId,
            resourceId
        )
        // When no row is stored for this resource, the result is DEFAULT instead of null.
        return result?.let {
            // The stored status is a raw int matched against each Status value. An int with no
            // match gives null.
            val matchedStatus = Status.entries
                .firstOrNull { status -> status.value == it.status }
            // An unknown or still-downloading status is derived from the progress value
            val resourceProgress = when (matchedStatus) {
                null, Status.DOWNLOADING -> getDownloadStatus(it.progress)
                else -> matchedStatus
            }

            result.let {
                // Flags are checked in this order, so when more than one is 1 the earlier one
                // wins: a row with both the downloading and completed flags set reports Started.
                // Any value other than 1 counts as unset.
                val downloadAction = when {
                    result.downloadingTrackingStatus == 1 -> DownloadTrackingStatus.Started
                    result.completedTrackingStatus == 1 -> DownloadTrackingStatus.Completed
                    result.pausedTrackingStatus == 1 -> DownloadTrackingStatus.Paused
                    result.resumedTrackingStatus == 1 -> DownloadTrackingStatus.Resume
                    else -> DownloadTrackingStatus.None
                }

                // These arguments are positional, and several neighbouring fields share a type, so
                // reordering them still compiles but silently swaps values.
                OverallDownloadProgress.ResourceDownloadProgress(
                    it.progress,
                    resourceProgress,
                    it.failReason,
                    it.filePath, it.resourceName, it.resourceId, it.resourceContentCode,
                    it.directoryName, it.folderPath, it.resourceDescription, it.totalSize,
                    it.pendingSize, it.remainingTime, it.downloadId, it.isFromBulkDownload,
                    it.isAlreadyDownloaded, downloadAction
                )
            }
        } ?: OverallDownloadProgress.ResourceDownloadProgress.DEFAULT
    }

    fun getDownloadProgressOnResourceFlow(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): Flow<OverallDownloadProgress.ResourceDownloadProgress> {
        val resourceLevelFlow = dao.getDownloadProgressOnResourceFlow(
            subjectId,
            chapterId,
            questId,
            lessonId,
            resourceId
        )

        val transformedFlow = resourceLevelFlow.map { item ->
            item?.let {
                val matchedStatus = Status.entries
                    .firstOrNull { status -> status.value == it.status }
                // This applies the same rule as the suspend variant: an unknown or downloading
                // status is derived from the progress value.
                val resourceProgress = when (matchedStatus) {
                    null, Status.DOWNLOADING -> getDownloadStatus(it.progress)
                    else -> matchedStatus
                }

                item.let {
                    val downloadAction = when {
                        item.downloadingTrackingStatus == 1 -> DownloadTrackingStatus.Started
                        item.completedTrackingStatus == 1 -> DownloadTrackingStatus.Completed
                        item.pausedTrackingStatus == 1 -> DownloadTrackingStatus.Paused
                        item.resumedTrackingStatus == 1 -> DownloadTrackingStatus.Resume
                        else -> DownloadTrackingStatus.None
                    }

                    OverallDownloadProgress.ResourceDownloadProgress(
                        it.progress,
                        resourceProgress,
                        it.failReason,
                        it.filePath,
                        it.resourceName,
                        it.resourceId,
                        it.resourceContentCode,
                        it.directoryName,
                        it.folderPath,
                        it.resourceDescription,
                        it.totalSize,
                        it.pendingSize,
                        it.remainingTime,
                        it.downloadId,
                        it.isFromBulkDownload,
                        it.isAlreadyDownloaded,
                        downloadAction
                    )
                }
            } ?: run {
                // A missing row maps to DEFAULT, so collectors always receive a value.
                OverallDownloadProgress.ResourceDownloadProgress.DEFAULT
            }
        }
        return uq6.a0(transformedFlow)
    }

    suspend fun getDownloadProgressOnResources(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        downloadAction: Int,
        myDownloads: DownloadFilter2?
    ): OverallDownloadProgress.OverallResourcesDownloadProgress {
        // The DAO query is scoped to the student id held in preferences.
        val studentId = spHelper.getStudentId()
        val result = dao.getDownloadProgressOnResources(subjectId, chapterId, studentId, lessonId)
        // Failed resources are left out of the aggregate. When every row failed, or there are no
        // rows, the caller gets DEFAULT rather than a computed result.
        val items = result.filter { it.status != Status.FAILED.value }
        if (items.isEmpty()) return OverallDownloadProgress.OverallResourcesDownloadProgress.DEFAULT
        else {
            return overallResourcesDownloadProgress(items, downloadAction)
        }
    }

    fun getDownloadProgressOnResourcesFlow(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        referenceItemCount: Int,
    ): Flow<OverallDownloadProgress.OverallResourcesDownloadProgress> {

        val flow = dao.getDownloadProgressOnResourcesFlow(
            subjectId = subjectId,
            chapterId = chapterId,
            questId = questId,
            lessonId = lessonId,
        )

        return uq6.a0(flow.map {
            val filteredList = it.filter { it.status != Status.FAILED.value }
            if (filteredList.isEmpty())
                // With no non-failed rows, the default still reports referenceItemCount as the
                // total, so the expected number of resources stays visible.
                OverallDownloadProgress.OverallResourcesDownloadProgress.DEFAULT.copy(
                    totalResources = referenceItemCount
                )
            else overallResourcesDownloadProgress(it, DownloadAction.BULK_DOWNLOAD)
        })
    }

    fun getDownloadStateFlow(
        isChapterDownloadScreen: Int,
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        questId: Long,
        lessonId: Long,
        myDownloads: DownloadFilter2
    ): Flow<OverallDownloadProgress> {
        // Only 1 selects the chapter progress flow. Every other value, including 0, falls through
        // to the lesson flow.
        return if (isChapterDownloadScreen == 1) {
            getDownloadProgressOnChapterFlow(
                subjectId = subjectId,
                chapterId = chapterId,
                referenceItemCount = 0
            )
        } else {
            getDownloadProgressOnLessonFlow(
                subjectId = subjectId,
                chapterId = chapterId,
                questId = questId,
                lessonId = lessonId,
            )
        }
    }

    override suspend fun getDownloadedLessonsForChapter(
        subjectId: Long,
        chapterId: Long,
    ): List<DownloadLessonItem> {
        val allLessons = getVideoLessonsUrl(subjectId, chapterId)
        // This runs one DAO lookup per lesson. A lesson is kept only when a progress row exists
        // for it.
        return allLessons.filter {
            val downloadedLesson =
                dao.getDownloadProgressOnLesson(subjectId, chapterId, it.questId, it.lessonId)
            downloadedLesson != null
        }
    }

    override suspend fun getDownloadsOnGradeForCurrentSubject(
        subjectId: Long,
        gradeId: Long,
        downloadAction: Int?
    ): List<GradeChapterDownload> {
        val list = mutableListOf<GradeChapterDownload>()
        val chapters = fetchChaptersForGrade(subjectId, gradeId)
        for (chapter in chapters) {
            // Positions are 1-based and follow fetch order, so the third fetched chapter gets
            // position 3.
            chapter.position = chapters.indexOf(chapter) + 1
            val downloads = getDownloadsOnChapter(subjectId, chapter.id)
            val chapterProgress =
                getRealChapterProgress(subjectId, chapter.id, gradeId, downloadAction)
            // Chapters whose progress equals the default are left out of the result.
            if (chapterProgress != ChapterProgress.defaultProgress) {
                list.add(
                    GradeChapterDownload(
                        chapterId = chapter.id,
                        chapterName = chapter.name,
                        chapterPosition = chapter.position,
                        chapterThumbnailUrl = chapter.icon_thumb,
                        chapterAlternateName = chapter.name,
                        downloads = downloads,
                        localChapter = chapterProgress
                    )
                )
            }
        }

        // Sorting by the 1-based position returns the chapters in fetch order.
        return list.sortedBy { it.chapterPosition }
    }
}
