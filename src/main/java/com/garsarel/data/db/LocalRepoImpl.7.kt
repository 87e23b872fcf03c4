package com.garsarel.data.db

import androidx.core.os.bundleOf
import com.tonyodev.fetch2.Status
import com.garsarel.controllers.videoDownload.QuestState
import com.garsarel.controllers.videoDownload.viewModel.MyDownloads
import com.garsarel.data.db.table.VideoDownloadProgress
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.DownloadedQuestLessonUIModel
import com.garsarel.data.uiModel.DownloadedQuestUIModel
import com.garsarel.data.uiModel.LessonDetailUIModel
import com.garsarel.data.uiModel.QuesContent
import com.garsarel.util.AppAnalytics
import timber.log.Timber

/**
 * Reads download progress rows through GarsaRelDao and logs download analytics events, adding
 * learner grade, subscription status and country from SPHelper.
 */
class LocalRepoImpl(
    private val sp: SPHelper,
    private val garsarelDatabase: GarsaRelDao,
    private val firebaseAnalytics: AppAnalytics,
) : LocalRepo {
    /*
    * Returns chapter download progress on the chapter's download screen, otherwise the lesson's download progress */

    private suspend fun getDownloadState(
        isChapterDownloadScreen: Int,
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: MyDownloads,
        questId: Long,
        lessonId: Long,
    ): OverallDownloadProgress {
        val overallQuestDownloadProgress: OverallDownloadProgress
        // Only the value 1 selects chapter progress; any other value falls through to lesson
        // progress. downloadAction and myDownloads are used only on the chapter path, questId and
        // lessonId only on the lesson path.
        if (isChapterDownloadScreen == 1) {
            timber.log.Timber.d("show progress for chapter download")
            overallQuestDownloadProgress = getDownloadProgressOnChapter(
                subjectId, chapterId, downloadAction, myDownloads
            )
        } else {
            timber.log.Timber.d("show progress for lesson download")
            overallQuestDownloadProgress = getDownloadProgressOnLesson(
                subjectId, chapterId, questId, lessonId
            )
        }
        return overallQuestDownloadProgress
    }

    /**
     * lessonDownloadProgress is the stored row and progressItem the incoming update; only
     * progressItem is changed here. Each tracking flag follows the same rule: a stored -1 with an
     * incoming 1 logs its event once and sets the incoming flag to 0, and a stored 0 forces the
     * incoming flag to 0, so each event is logged at most once per lesson.
     */
    private fun setTrackingUpdate(
        lessonDownloadProgress: VideoDownloadProgress,
        progressItem: VideoDownloadProgress
    ) {
        Timber.d(
            "lesson: ${progressItem.lessonId} previous tracking status: ${lessonDownloadProgress.downloadingTrackingStatus}" + " group status: ${progressItem.downloadGroupStatus}, new download tracking status: ${progressItem.downloadingTrackingStatus}, progress: ${progressItem.progress}"
        )

        Timber.d(
            "lesson: ${progressItem.lessonId} previous resumed tracking status: ${lessonDownloadProgress.resumedTrackingStatus}" + " group status: ${progressItem.downloadGroupStatus}, new resume tracking status: ${progressItem.resumedTrackingStatus}, progress: ${progressItem.progress}"
        )
        // This stored -1 with incoming 1 pairing is the only case that logs the started event.
        if (lessonDownloadProgress.downloadingTrackingStatus == -1
            && progressItem.downloadingTrackingStatus == 1
        ) {
            Timber.d("track downloadingTrackingStatus for lesson ${progressItem.lessonId}")
            // Names are looked up by the stored row's ids, while the ids sent with the event come
            // from progressItem.
            val subjectName =
                garsarelDatabase.fetchSubjectName(lessonDownloadProgress.subjectId)
            val chapter_name =
                garsarelDatabase.getChapterName(lessonDownloadProgress.chapterId)
            val lesson_name = garsarelDatabase.getLessonName(lessonDownloadProgress.lessonId)
            val quest_name = garsarelDatabase.fetchQuestName(lessonDownloadProgress.questId)
            progressItem.downloadingTrackingStatus = 0
            firebaseAnalytics.logDownloadEvent(
                "ul_download_started",
                bundleOf(
                    "subject_id" to progressItem.subjectId,
                    "subject_name" to subjectName,
                    "chapter_id" to progressItem.chapterId,
                    "chapter_name" to chapter_name,
                    "quest_id" to progressItem.questId,
                    "quest_name" to quest_name,
                    "lesson_id" to progressItem.lessonId,
                    "lesson_title" to lesson_name,
                    "grade" to sp.getLearnerGradeId(),
                    "subscription_status" to sp.getSubscriptionStatus(),
                    "country" to sp.getSelectedCountryName(),
                )
            )
        } else if (lessonDownloadProgress.downloadingTrackingStatus == 0) {
            // Once the event has been logged, the flag stays 0 even if a later update carries 1
            // again.
            progressItem.downloadingTrackingStatus = 0
        }

        // Pause and resume are logged only after some progress. At progress 0 the flag is left as
        // the update set it, so the event can still be logged on a later update.
        if (lessonDownloadProgress.pausedTrackingStatus == -1
            && progressItem.pausedTrackingStatus == 1 && progressItem.progress > 0
        ) {
            Timber.d("track pausedTrackingStatus for lesson ${progressItem.lessonId}")

            val subjectName =
                garsarelDatabase.fetchSubjectName(lessonDownloadProgress.subjectId)
            val chapter_name =
                garsarelDatabase.getChapterName(lessonDownloadProgress.chapterId)
            val lesson_name = garsarelDatabase.getLessonName(lessonDownloadProgress.lessonId)
            val quest_name = garsarelDatabase.fetchQuestName(lessonDownloadProgress.questId)
            firebaseAnalytics.logDownloadEvent(
                "ul_download_paused",
                bundleOf(
                    "subject_id" to progressItem.subjectId,
                    "subject_name" to subjectName,
                    "chapter_id" to progressItem.chapterId,
                    "chapter_name" to chapter_name,
                    "quest_id" to progressItem.questId,
                    "quest_name" to quest_name,
                    "lesson_id" to progressItem.lessonId,
                    "lesson_title" to lesson_name,
                    "grade" to sp.getLearnerGradeId(),
                    "subscription_status" to sp.getSubscriptionStatus(),
                    "country" to sp.getSelectedCountryName(),
                )
            )

            progressItem.pausedTrackingStatus = 0
        } else if (lessonDownloadProgress.pausedTrackingStatus == 0) {
            progressItem.pausedTrackingStatus = 0
        }

        if (lessonDownloadProgress.resumedTrackingStatus == -1
            && progressItem.resumedTrackingStatus == 1
            && progressItem.progress > 0
        ) {
            Timber.d("track resumedTrackingStatus for lesson ${progressItem.lessonId}")

            val subjectName =
                garsarelDatabase.fetchSubjectName(lessonDownloadProgress.subjectId)
            val chapter_name =
                garsarelDatabase.getChapterName(lessonDownloadProgress.chapterId)
            val lesson_name = garsarelDatabase.getLessonName(lessonDownloadProgress.lessonId)
            val quest_name = garsarelDatabase.fetchQuestName(lessonDownloadProgress.questId)
            firebaseAnalytics.logDownloadEvent(
                "ul_download_resumed", bundleOf(
                    "subject_id" to progressItem.subjectId,
                    "subject_name" to subjectName,
                    "chapter_id" to progressItem.chapterId,
                    "chapter_name" to chapter_name,
                    "quest_id" to progressItem.questId,
                    "quest_name" to quest_name,
                    "lesson_id" to progressItem.lessonId,
                    "lesson_title" to lesson_name,
                    "grade" to sp.getLearnerGradeId(),
                    "subscription_status" to sp.getSubscriptionStatus(),
                    "country" to sp.getSelectedCountryName(),
                )
            )
            progressItem.resumedTrackingStatus = 0
        } else if (lessonDownloadProgress.resumedTrackingStatus == 0) {
            progressItem.resumedTrackingStatus = 0
        }
        /*completed tracking status*/
        if (lessonDownloadProgress.completedTrackingStatus == -1
            && progressItem.completedTrackingStatus == 1
        ) {
            Timber.d("track completedTrackingStatus for lesson ${progressItem.lessonId}")
            val subjectName =
                garsarelDatabase.fetchSubjectName(lessonDownloadProgress.subjectId)
            val chapter_name =
                garsarelDatabase.getChapterName(lessonDownloadProgress.chapterId)
            val lesson_name = garsarelDatabase.getLessonName(lessonDownloadProgress.lessonId)
            val quest_name = garsarelDatabase.fetchQuestName(lessonDownloadProgress.questId)
            firebaseAnalytics.logDownloadEvent(
                "ul_download_completed", bundleOf(
                    "subject_id" to progressItem.subjectId,
                    "subject_name" to subjectName,
                    "chapter_id" to progressItem.chapterId,
                    "chapter_name" to chapter_name,
                    "quest_id" to progressItem.questId,
                    "quest_name" to quest_name,
                    "lesson_id" to progressItem.lessonId,
                    "lesson_title" to lesson_name,
                    "grade" to sp.getLearnerGradeId(),
                    "subscription_status" to sp.getSubscriptionStatus(),
                    "country" to sp.getSelectedCountryName(),
                )
            )
            progressItem.completedTrackingStatus = 0
        } else if (lessonDownloadProgress.completedTrackingStatus == 0) {
            progressItem.completedTrackingStatus = 0
        }
        // The bulk-download marker always comes from the stored row, so an incoming update cannot
        // change it.
        progressItem.isFromBulkDownload = lessonDownloadProgress.isFromBulkDownload
    }

    override suspend fun getCurrentDownloadedLessons(
        subjectId: Long, chapterId: Long
    ): QuestState {
        // Holds one (questId, lessonCount) pair per quest, in the order the quests were fetched.
        val map = ArrayList<Pair<Int, Int>>()
        val tempList = ArrayList<String>()
        var size = 0
        val questForChapter = garsarelDatabase.getQuestForChapter(chapterId.toInt())
        // For grade id 10, quests named "Test Prep" in any letter case are left out.
        val list: List<QuesContent> = if (sp.getLearnerGradeId().toInt() == 10) {
            questForChapter.filterNot { it.questName.equals("Test Prep", true) }
        } else {
            questForChapter
        }
        timber.log.Timber.d("size = ${list.size}")
        list.forEach { questContent ->
            val lessonsForQuest = garsarelDatabase.getLessonForQuest(questContent.questId)
            lessonsForQuest.forEach { item ->
                val lessonDownloadProgress = garsarelDatabase.getDownloadProgressOnLesson(
                    subjectId = subjectId,
                    chapterId = chapterId,
                    questId = questContent.questId,
                    lessonId = item.lessonId
                )
                // size and tempList cover every active lesson across all quests of the chapter.
                if (lessonDownloadProgress != null && checkDownloadingStatus(lessonDownloadProgress.status)) {
                    size++
                    tempList.add(lessonDownloadProgress.folderPath)
                } else {
                    // lessonCount on the fetched QuesContent is lowered for each lesson with no
                    // row or an inactive status, so the pair holds the active lessons per quest.
                    // Example: a quest with 5 lessons, 2 of them without rows, gives (questId, 3).
                    questContent.lessonCount = questContent.lessonCount - 1
                }
            }
            // questId is narrowed to Int for the pair.
            map.add(Pair(questContent.questId.toInt(), questContent.lessonCount))
        }
        return QuestState(size, map, tempList)
    }

    override suspend fun getRealQuestProgress(
        subjectId: Long, chapterId: Long
    ): List<DownloadedQuestUIModel> {
        val questForChapter = garsarelDatabase.getQuestForChapter(chapterId.toInt())
        // Same grade 10 "Test Prep" exclusion as in getCurrentDownloadedLessons.
        val filteredQuestList: List<QuesContent> = if (sp.getLearnerGradeId().toInt() == 10) {
            questForChapter.filterNot { it.questName.equals("Test Prep", true) }
        } else {
            questForChapter
        }
        val questProgressList = ArrayList<DownloadedQuestUIModel>()
        filteredQuestList.forEach { questItem ->
            val lessonList = garsarelDatabase.getLessonForQuest(questItem.questId)
            timber.log.Timber.d("number of lessons on quest: ${lessonList.size}")
            val downloadedLessonList = ArrayList<DownloadedQuestLessonUIModel>()
            lessonList.forEach { lessonItem ->
                val lessonDownloadProgress = garsarelDatabase.getDownloadProgressOnLesson(
                    subjectId = subjectId,
                    chapterId = chapterId,
                    questId = questItem.questId,
                    lessonId = lessonItem.lessonId
                )
                val lessonTimeStamp = getProgressOnVideoLessonViewing(
                    subjectId = subjectId,
                    chapterId = chapterId,
                    questId = questItem.questId,
                    lessonId = lessonItem.lessonId
                )
                // Only a missing row lowers lessonCount here; a row with any other status is left
                // out of the list without lowering the count.
                if (lessonDownloadProgress != null) {
                    if (checkDownloadingStatus(lessonDownloadProgress.status)) {
                        downloadedLessonList.add(
                            DownloadedQuestLessonUIModel(
                                lessonItem.lessonId,
                                lessonItem.lessonName,
                                lessonItem.videoLessonUrl,
                                lessonItem.videoCaptionUrl,
                                lessonItem.lessonPosition,
                                lessonItem.videoCoverThumbnail,
                                lessonItem.lessonDescription,
                                lessonDownloadProgress.folderPath,
                                lessonDownloadProgress.directoryName,
                                lessonDownloadProgress.isFromBulkDownload,
                                lessonDownloadProgress.isAlreadyDownloaded,
                                lessonDownloadProgress.progress,
                                lessonDownloadProgress.downloadId,
                                false,
                                lessonTimeStamp,
                                getRealStatus(lessonDownloadProgress.status),
                                filePath = lessonDownloadProgress.filePath
                            )
                        )
                    }
                } else {
                    questItem.lessonCount = questItem.lessonCount - 1
                }
            }
            timber.log.Timber.d("total number of lessons: ${downloadedLessonList.size}")
            questProgressList.add(
                DownloadedQuestUIModel(
                    questItem,
                    downloadedLessonList,
                )
            )
        }
        return questProgressList
    }

    /**
     * Lessons in these five states count as present. Any other status is treated as not
     * downloaded.
     */
    private fun checkDownloadingStatus(status: Int): Boolean {
        return (status == Status.PAUSED.value
                || status == Status.DOWNLOADING.value
                || status == Status.QUEUED.value
                || status == Status.COMPLETED.value || status == Status.ADDED.value)
    }

    /**
     * Maps raw status values to Fetch Status; any value other than 1, 2, 4 or 9 becomes NONE.
     */
    private fun getRealStatus(status: Int): Status {
        return when (status) {
            1 -> Status.QUEUED
            2 -> Status.DOWNLOADING
            4 -> Status.COMPLETED
            9 -> Status.ADDED
            else -> {
                Status.NONE
            }
        }
    }

    override suspend fun getDownloadedLessonsForChapter(
        subjectId: Long, chapterId: Long
    ): List<LessonDetailUIModel> {
        val lessonList = getVideoLessonsUrl(subjectId, chapterId)
        val map = ArrayList<LessonDetailUIModel>()
        lessonList.forEach { item ->
            val lessonDownloadProgress = garsarelDatabase.getDownloadProgressOnLesson(
                subjectId = subjectId,
                chapterId = chapterId,
                questId = item.questId,
                lessonId = item.lessonId
            )
            // Any progress row keeps the lesson, whatever its status, unlike the status check used
            // in the other queries.
            if (lessonDownloadProgress != null) map.add(item)
        }
        return map
    }

}
