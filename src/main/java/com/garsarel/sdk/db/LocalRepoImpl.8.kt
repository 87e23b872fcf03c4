package com.garsarel.sdk.db

import android.util.Log
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.db.table.v2.QuestionEntity
import com.garsarel.sdk.db.table.v2.SubjectEntity
import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.uiModel.LessonItem
import com.garsarel.sdk.uiModel.QuestWithLessons

class LocalRepoImpl(private val spHelper: PreferenceHelper, private val dao: GarsaRelDao) :
    LocalRepo {

    override suspend fun fetchQuestForChapter(subjectId: Long, chapterId: Int): List<QuestWithLessons> {
        // Grade group 10 hides the "Test Prep" quests
        val questsList = dao.getQuestForChapter(chapterId).let {
            // The match is on the whole name, ignoring case.
            if (spHelper.gradeGroupId().toInt() == 10) it.filterNot { quest ->
                quest.name.equals("Test Prep", ignoreCase = true)
            } else it
        }

        Log.d("LocalRepoImpl", "list size: ${questsList.size}")
        val result = mutableListOf<QuestWithLessons>()

        for (quest in questsList) {
            // Each lesson costs two more lookups, one for download progress and one for viewing
            // progress, so the work grows with the number of lessons.
            val downloadLessons = dao.getLessonForQuest(questId = quest.id)

            val lessonsItem = downloadLessons.map { lesson ->
                val lessonProgress = getDownloadProgressOnLesson(
                    subjectId = subjectId,
                    chapterId = chapterId.toLong(),
                    questId = quest.id.toLong(),
                    lessonId = lesson.id.toLong()
                )
                val timeStamp = getProgressOnVideoLessonViewing(
                    subjectId = subjectId,
                    chapterId = chapterId.toLong(),
                    questId = quest.id.toLong(),
                    lessonId = lesson.id.toLong()
                )
                LessonItem(
                    lessonId = lesson.id,
                    lessonName = lesson.title,
                    lessonDescription = lesson.description,
                    lessonImageUrl = lesson.imageUrl,
                    lessonVideoUrl = lesson.videoUrl,
                    lessonDuration = lesson.duration,
                    isBulkDownload = lessonProgress.isBulkDownload,
                    isAlreadyDownloaded = lessonProgress.isAlreadyDownloaded,
                    lessonDownloadProgress = lessonProgress.overallProgress,
                    lessonDownloadId = lessonProgress.downloadId,
                    videoLessonViewTimeStamp = timeStamp,
                    lessonOverallDownloadStatus = lessonProgress.overallStatus,
                    lessonDownloadFilePath = lessonProgress.filePath,
                    lessonOrder = lesson.order,
                    lessonType = lesson.type
                )
            }
            // Quests with no lessons are left out of the result, so it can be shorter than
            // questsList.
            if (lessonsItem.isNotEmpty()) result.add(QuestWithLessons(quest, lessonsItem))
        }
        return result
    }

    override suspend fun fetchQuestForLessonId(
        lessonId: Long,
    ): QuestEntity? {
        return dao.fetchQuestForLessonId(lessonId)
    }

    override suspend fun fetchQuestProgress(questId: Long): Float?{
        return dao.getQuestProgress(questId)

    }

    override suspend fun fetchQuestionCountForChapterTestId(
        chapterTestId: Long
    ): Int {
        return dao.fetchQuestionCountForChapterTestId(chapterTestId)
    }

    override suspend fun fetchQuestionCountForSubjectPracticeId(
        subjectPracticeId: Long
    ): Int {
        return dao.fetchQuestionCountForSubjectPracticeId(subjectPracticeId)
    }

    override suspend fun fetchQuestionsForParentId(
        lessonId: Int,
        chapterTestId: Int,
        chapterId: Int,
        subjectPracticeId: Int
    ): List<QuestionEntity> {
        // -1 means "not set". The first set id wins, in the order lesson, chapter test, chapter,
        // subject practice; if none is set, the result is empty rather than an error.
        return when {
            lessonId != -1 -> dao.fetchLessonQuizQuestions(lessonId = lessonId)
            chapterTestId != -1 -> dao.fetchChapterTestQuestions(chapterTestId)
            chapterId != -1 -> dao.fetchChapterPracticeQuestions(chapterId)
            subjectPracticeId != -1 -> dao.fetchSubjectPracticeQuestions(subjectPracticeId)
            else -> emptyList()
        }
    }

    override suspend fun fetchQuestsForChapterId(chapterId: Long): List<QuestEntity> {
        return dao.fetchQuestsForChapterId(chapterId.toInt())
    }

    override suspend fun fetchSubject(subjectId: Long): SubjectEntity? {
        return dao.fetchSubject(subjectId)
    }

    override suspend fun fetchSubjectId(subjectThemeKey: String): Long {
        return dao.fetchSubjectId(subjectThemeKey)
    }

    suspend fun fetchSubjectLessons(subjectId: Long): List<LessonEntity> {
        return dao.fetchSubjectLessons(subjectId)
    }

    suspend fun fetchSubjectPracticeExams(gradeGroupId: Long): List<SubjectPracticeEntity> {
        return dao.fetchSubjectPracticeExams(gradeGroupId)
    }


    override suspend fun fetchSubjectThemeKeyFor(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
    ): String {
        // The first id that is not -1 picks the table, checked in the order subject, chapter,
        // quest, lesson. If all four are -1 this throws before any query runs.
        val tableName = when {
            subjectId != -1L -> "subjects_table"
            chapterId != -1L -> "chapters_table"
            questId != -1L -> "quests_table"
            lessonId != -1L -> "lessons_table"
            else -> throw IllegalArgumentException("Invalid table name")
        }

        // Uses the same precedence as the table choice, so the id always belongs to the chosen
        // table. With subjectId = -1 and chapterId = 7, the query reads chapters_table where id =
        // 7.
        val idValue = subjectId.takeIf { it != -1L }
            ?: chapterId.takeIf { it != -1L }
            ?: questId.takeIf { it != -1L }
            ?: lessonId.takeIf { it != -1L }
            ?: throw IllegalArgumentException("Invalid table name")

        // The table name only ever comes from the four fixed names above, and idValue is a Long,
        // so nothing else reaches the SQL text.
        val query = SimpleSQLiteQuery("SELECT subjectThemeKey FROM $tableName WHERE id = $idValue")
        return dao.fetchSubjectThemeKeyFor(query)
    }

}
