package com.garsarel.sdk.db

import android.content.Context
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.AppJson
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.db.table.v2.LessonQuizEntity
import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.uiModel.LessonDownloadItem
import java.io.File
import unnamed.DownloadedQuest
import unnamed.LocalRepo
import unnamed.toReadOnlyList

class LocalRepoImpl(
    private val appContext: Context,
    private val spHelper: PreferenceHelper,
    private val dao: GarsaRelDao
) : LocalRepo {

    suspend fun fetchDownloadedQuestsForChapter(
        subjectId: Long,
        chapterId: Int,
    ): List<DownloadedQuest> {
        val quests = dao.getQuestForChapter(chapterId)
            .let { questsForChapter ->
                // Test Prep quests are left out when the stored grade value is 10
                if (spHelper.grade.toInt() == 10) {
                    // The match ignores case, so "test prep" is also excluded.
                    questsForChapter.filter { !it.title.contains("Test Prep", true) }
                } else {
                    questsForChapter
                }
            }
        // Every quest gets one entry, even when the filter removes all of its lessons. In that
        // case its lesson list is empty.
        return quests.map { quest ->
            val lessons = dao.getLessonForQuest(quest.id)
                .map { lesson ->
                    val lessonDownloadProgress = getDownloadProgressOnLesson(
                        subjectId,
                        chapterId.toLong(),
                        quest.id.toLong(),
                        lesson.lesson_id.toLong()
                    )

                    val videoLessonViewTimeStamp = getProgressOnVideoLessonViewing(
                        subjectId,
                        chapterId.toLong(),
                        quest.id.toLong(),
                        lesson.lesson_id.toLong()
                    )
                    LessonDownloadItem(
                        lesson_id = lesson.lesson_id,
                        lesson_title = lesson.lesson_title,
                        lesson_thumbnail = lesson.lesson_thumbnail,
                        lesson_media = lesson.lesson_media,
                        lesson_duration = lesson.lesson_duration,
                        content_type = lesson.content_type,
                        absolutePath = lessonDownloadProgress.absolutePath,
                        parentDirectory = lessonDownloadProgress.parentDirectory,
                        isBulkDownload = lessonDownloadProgress.isBulkDownload,
                        isAlreadyDownloaded = lessonDownloadProgress.isAlreadyDownloaded,
                        progress = lessonDownloadProgress.overallProgress,
                        downloadId = lessonDownloadProgress.downloadId,
                        videoLessonViewTimeStamp = videoLessonViewTimeStamp,
                        status = lessonDownloadProgress.overallStatus,
                        filePath = lessonDownloadProgress.filePath,
                    )
                }
                .filter {
                    // A lesson is dropped when its progress is -1, unless it is queued. A queued
                    // lesson stays in the list even while its progress is still -1.
                    !(it.progress == -1 && it.status != Status.QUEUED)
                }
            DownloadedQuest(quest = quest, lessons.toReadOnlyList())
        }
    }

    override suspend fun fetchLesson(lessonId: Long): LessonEntity? {
        // The preloaded lookup always runs, and its resource count replaces the stored one. If the
        // lookup finds nothing, resource_count is set to null.
        val lesson = getPreloadedLesson(lessonId.toInt())
        return dao.fetchLesson(lessonId)
            ?.copy(resource_count = lesson?.resources?.size)
    }

    override suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity? {
        return dao.fetchLessonQuiz(lessonId)
    }

    override suspend fun fetchLessons(chapterId: Long): List<LessonEntity> {
        return dao.fetchLessons(chapterId)
            .map {
                // The stored count is kept only when it is above zero. A null or 0 count is
                // replaced from the preloaded data, and it becomes null if no preloaded lesson is
                // found.
                if (it.resource_count != null && it.resource_count!! > 0) {
                    it
                } else {
                    val lesson = getPreloadedLesson(it.id)
                    it.copy(resource_count = lesson?.resources?.size)
                }
            }
    }

    override suspend fun fetchLessonsForQuestId(
        questId: Long,
    ): List<LessonEntity> {
        return dao.fetchLessonsForQuestId(questId)
    }

    override suspend fun fetchOptions(questionId: Int, questionType: String): List<OptionEntity> {
        return dao.fetchOptions(questionId, questionType)
    }

    fun fetchPreloadedGrades(): List<PreloadedGrade> {
        val garsaRelSDKFile = File(
            appContext.filesDir,
            "garsaRelPreloadedData/preloaded_content.json"
        )
        // A missing file gives an empty list. A malformed file makes decodeFromString throw. The
        // file is read and parsed again on every call, on the caller's thread.
        return if (garsaRelSDKFile.exists()) {
            AppJson.json().decodeFromString<List<PreloadedGrade>>(
                garsaRelSDKFile.readText()
            )
        } else {
            listOf()
        }
    }

    override suspend fun fetchQuestById(questId: Long): QuestEntity? {
        return dao.fetchQuestById(questId)
    }
}
