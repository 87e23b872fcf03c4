package com.garsarel.data.db

import com.tonyodev.fetch2.Status
import com.garsarel.controllers.videoDownload.viewModel.MyDownloads
import com.garsarel.data.db.table.VideoDownloadProgress
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.ChapterOngoingProgress
import com.garsarel.data.uiModel.DownloadedChapterUIModel
import com.garsarel.data.uiModel.DownloadedLessonDetailUIModel
import com.garsarel.data.uiModel.LessonDownloadState
import com.garsarel.data.uiModel.SubjectData
import timber.log.Timber

class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val spHelper: SPHelper
) : LocalRepo {

    private suspend fun getDownloadsOnChapter(
        subjectId: Long,
        chapterId: Long
    ): MutableList<DownloadedLessonDetailUIModel> {
        val downloadProgressList =
            mutableListOf<DownloadedLessonDetailUIModel>()
        val items = getVideoLessonsUrl(subjectId, chapterId)
        items.forEach { item ->
            val video = dao.getDownloadProgressOnLesson(
                subjectId, chapterId, item.questId, item.lessonId
            )
            // Lessons with no download row are skipped, so only lessons that have been queued or
            // downloaded are listed.
            if (video != null) {
                // This is one quest lookup per lesson that has a download row.
                val quest = dao.fetchQuest(item.questId)
                val lessonDownload = LessonDownloadState(
                    videoUrl = item,
                    isFromBulkDownload = video.isFromBulkDownload,
                    questTitle = quest.name
                )

                downloadProgressList.add(
                    DownloadedLessonDetailUIModel(
                        progress = video.progress,
                        status = video.status,
                        lessonDownloadState = lessonDownload
                    )
                )
            }
        }
        return downloadProgressList
    }

    override suspend fun downloadLessonProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): VideoDownloadProgress? {
        return dao.getDownloadProgressOnLesson(
            subjectId, chapterId, questId, lessonId
        )
    }

    override suspend fun getDownloadsOnGradeForCurrentSubject(
        subjectId: Long,
        gradeId: Long,
        downloadAction: Int?
    ): List<DownloadedChapterUIModel> {
        val downloads = mutableListOf<DownloadedChapterUIModel>()
        val chapters = fetchChaptersForGrade(subjectId, gradeId)
        chapters.forEach { chapterEntity ->
            chapterEntity.position = chapters.indexOf(chapterEntity) + 1
            val items = getDownloadsOnChapter(subjectId, chapterEntity.id)
            val chapterOverallProgress = getRealChapterProgress(
                subjectId, chapterEntity.id, gradeId, downloadAction
            )
            // Chapters with no counted download rows come back as DEFAULT and are left out of the
            // result.
            if (chapterOverallProgress != ChapterOngoingProgress.DEFAULT) {
                val chapter = DownloadedChapterUIModel(
                    id = chapterEntity.id,
                    name = chapterEntity.name,
                    position = chapterEntity.position,
                    thumbImg = chapterEntity.icon_thumb,
                    chapterEntity = chapterEntity.name,
                    downloadedLessons = items,
                    chapterOverallProgress = chapterOverallProgress
                )
                downloads.add(chapter)
            }
        }
        // Sorting by position keeps the fetch order even though chapters were added only when they
        // had downloads.
        return downloads.sortedBy { it.position }
    }

    override suspend fun getSubjectThemeIcon(subjectId: Long): SubjectData {
        val nameAndColor = dao.fetchSubjThemeKey(subjectId)
        val theme: Theme = fetchTheme(nameAndColor.subjectThemeKey)
        return SubjectData(
            subjectId = subjectId.toInt(),
            subjectName = nameAndColor.name,
            primaryColor = theme.colorPrimary,
            subjectIcon = theme.plainSubjectIcon
        )
    }

    override suspend fun getRealChapterProgress(
        subjectId: Long,
        chapterId: Long,
        gradeId: Long?,
        downloadAction: Int?
    ): ChapterOngoingProgress {
        // A null gradeId counts rows from every grade; otherwise only that grade's rows count.
        // Failed rows are dropped before the emptiness check, so a chapter whose downloads all
        // failed returns DEFAULT.
        val items = (if (gradeId == null) dao.getDownloadProgressOnChapter(
            subjectId,
            chapterId
        ) else dao.getDownloadProgressOnChapterForGrade(subjectId, chapterId, gradeId))
            .filter { it.status != Status.FAILED.value }
        if (items.isEmpty()) {
            return ChapterOngoingProgress.DEFAULT
        }

        Timber.d("total number of items: $items")
        // Only these five statuses count, and totalItemsToDownload below is this list's size, so
        // rows in any other non-failed status are excluded from the total.
        val realItems =
            items.filter {
                (it.status == Status.DOWNLOADING.value)
                        || (it.status == Status.QUEUED.value)
                        || (it.status == Status.COMPLETED.value)
                        || (it.status == Status.ADDED.value)
                        || (it.status == Status.PAUSED.value)
            }
        val allDownloadUrls = getVideoLessonsUrl(subjectId, chapterId)
        Timber.d("overall downloads: ${realItems.size}")
        val overallProgress = overallChapterDownloadProgress(
            realItems, allDownloadUrls, downloadAction ?: -1
        )
        Timber.d("getRealChapterProgress - total items downloaded: ${overallProgress.totalItemsDownload}")
        return ChapterOngoingProgress(
            overallProgress = overallProgress.overallProgress,
            status = overallProgress.overallStatus,
            totalItemsDownloaded = overallProgress.totalItemsDownload,
            totalItemsToDownload = realItems.size
        )
    }

    /**
     * DOWNLOADING and COMPLETED always count. QUEUED and ADDED count only once progress is above
     * zero. PAUSED and every other status never count.
     */
    private fun activeDownloadsSize(totalItemsToDownload: List<VideoDownloadProgress>): Int {
        var activeItems = 0
        totalItemsToDownload.forEach {
            when (it.status) {
                Status.DOWNLOADING.value -> activeItems++
                Status.COMPLETED.value -> activeItems++
                Status.QUEUED.value -> {
                    if (it.progress > 0) activeItems++
                }

                Status.ADDED.value -> {
                    if (it.progress > 0) activeItems++
                }

                else -> {
                }
            }
        }
        Timber.d("activeDownloadsSize: $activeItems")
        return activeItems
    }

    override suspend fun getDownloadProgressOnChapter(
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: MyDownloads
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // Any value other than None limits rows to the learner grade stored in SPHelper; None
        // reads rows from every grade.
        val items = if (myDownloads != MyDownloads.None)
            dao.getDownloadProgressOnChapterForGrade(
                subjectId,
                chapterId,
                spHelper.learnerGradeId,
            )
        else dao.getDownloadProgressOnChapter(subjectId, chapterId)
        Timber.d("items: $items")
        val activeItems = items.filter { it.status != Status.FAILED.value }

        val allDownloadUrls = getVideoLessonsUrl(subjectId, chapterId)
        // With no non-failed rows, DEFAULT is returned before any progress is worked out.
        if (activeItems.isEmpty()) {
            return OverallDownloadProgress.OverallChapterDownloadProgress.DEFAULT
        }
        val overallProgress = overallChapterDownloadProgress(activeItems, allDownloadUrls, downloadAction)
        return overallProgress
    }
}
