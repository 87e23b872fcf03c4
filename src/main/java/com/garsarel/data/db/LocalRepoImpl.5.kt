package com.garsarel.data.db

import androidx.sqlite.db.SimpleSQLiteQuery
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.v2.ChapterEntity
import com.garsarel.data.db.table.v2.ChapterTestEntity
import com.garsarel.data.db.table.v2.LessonEntity
import com.garsarel.data.db.table.v2.LessonQuizEntity
import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.data.db.table.v2.QuestEntity
import com.garsarel.data.db.table.v2.QuestionEntity
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.db.table.v2.SubjectPracticeEntity
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.uiModel.QuestToResume
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuest

/**
 * Implements LocalRepo over GarsaRelDao. Most methods forward one call, converting Long ids to Int
 * where the DAO takes Int.
 */
class LocalRepoImpl constructor(private val dao: GarsaRelDao) : LocalRepo {

    override suspend fun saveSubject(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>,
        gradeId: Long
    ): List<FtsSearch> {
        // Builds search rows for the subject but only collects them. The rows go back to the
        // caller, and the DAO call below gets just the entities.
        val ftsSearches = ArrayList<FtsSearch>()

        for (quest in questEntities) {
            // Each quest gets one row keyed by its name. Quests are never marked as freebies.
            ftsSearches.add(
                FtsSearch(
                    extra = quest.name,
                    item = quest.name,
                    type = "QUEST",
                    subItemId = quest.id,
                    subjectId = subjectEntity.id,
                    gradeId = gradeId,
                    isFreebie = false
                )
            )
        }

        for (lesson in lessonEntities) {
            // A lesson gets one row per comma-separated tag plus one for its name. For example,
            // tags "algebra, equations" give rows "algebra", "equations" and the lesson name,
            // which is three in all. An empty tags string still splits into one empty tag, so that
            // lesson gets an empty-item row.
            val tags = lesson.tags.split(",")
            for (tag in tags) {
                ftsSearches.add(
                    FtsSearch(
                        extra = lesson.name,
                        item = tag.trim(),
                        type = "LESSON",
                        subItemId = lesson.id,
                        subjectId = subjectEntity.id,
                        gradeId = gradeId,
                        isFreebie = lesson.freebie
                    )
                )
            }

            ftsSearches.add(
                FtsSearch(
                    extra = lesson.name,
                    item = lesson.name,
                    type = "LESSON",
                    subItemId = lesson.id,
                    subjectId = subjectEntity.id,
                    gradeId = gradeId,
                    isFreebie = lesson.freebie
                )
            )
        }

        dao.cacheSubjectResponse(
            subjectEntity,
            chapterEntities,
            questEntities,
            lessonEntities
        )

        return ftsSearches
    }

    override suspend fun fetchChapterAndLessonCount(
        subjectId: Long
    ): ChapterLessonCount {
        // Both counts use the same subject id, truncated to Int for the DAO.
        val chaptersCount = dao.fetchChapterCount(subjectId.toInt())
        val lessonsCount: Int = dao.fetchLessonCount(subjectId.toInt())

        return ChapterLessonCount(
            chaptersCount = chaptersCount,
            lessonCount = lessonsCount
        )
    }

    override suspend fun fetchChapters(
        subjectId: Long
    ): List<ChapterEntity> {
        return dao.fetchChapters(subjectId.toInt())
    }

    override suspend fun fetchChaptersForGrade(subjectId: Long, gradeId: Long): List<ChapterEntity> {
        return dao.fetchChaptersForGrades(subjectId, gradeId)
    }

    override suspend fun fetchQuestsForChapterId(
        chapterId: Long
    ): List<QuestEntity> {
        return dao.fetchQuestsForChapterId(chapterId.toInt())
    }

    override suspend fun saveQuestions(
        questions: List<QuestionEntity>,
        options: List<OptionEntity>
    ) {
        dao.cacheQuestionsResponse(questions, options)
    }

    override suspend fun fetchQuestionsForParentId(
        lessonId: Int,
        chapterTestId: Int,
        chapterId: Int,
        subjectPracticeId: Int
    ): List<QuestionEntity> {

        // -1 marks an unset id. The first set id wins in this order: lesson, chapter test,
        // chapter, subject practice. When all four are unset, no DAO call is made.
        return when {
            lessonId != -1 -> {
                dao.fetchLessonQuizQuestions(lessonId)
            }

            chapterTestId != -1 -> {
                dao.fetchChapterTestQuestions(chapterTestId)
            }

            chapterId != -1 -> {
                dao.fetchChapterPracticeQuestions(chapterId)
            }

            subjectPracticeId != -1 -> {
                dao.fetchSubjectPracticeQuestions(subjectPracticeId)
            }

            else -> {
                emptyList()
            }
        }
    }

    override suspend fun fetchOptions(
        questionId: Int,
        questionType: String
    ): List<OptionEntity> {
        return dao.fetchOptions(questionId, questionType)
    }

    override suspend fun fetchLessonsForQuestId(
        questId: Long
    ): List<LessonEntity> {
        return dao.fetchLessonsForQuestId(questId)
    }

    override suspend fun fetchQuestById(
        questId: Long
    ): QuestEntity {
        return dao.fetchQuestById(questId)
    }

    override suspend fun saveLessonQuiz(
        lessonQuizEntity: LessonQuizEntity
    ) {
        dao.saveLessonQuiz(lessonQuizEntity)
    }

    override suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity {
        return dao.fetchLessonQuiz(lessonId)
    }

    override suspend fun fetchChapter(chapterId: Long): ChapterEntity {
        return dao.fetchChapter(chapterId)
    }

    override suspend fun saveChapterTests(chapterTestEntities: List<ChapterTestEntity>) {
        dao.saveChapterTests(chapterTestEntities)
    }

    override suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity> {
        return dao.fetchChapterTestsForChapterId(chapterId)
    }

    override suspend fun fetchQuestionCountForChapterTestId(chapterTestId: Long): Int {
        return dao.fetchQuestionCountForChapterTestId(chapterTestId)
    }

    override suspend fun fetchSubjectPracticeExams(gradeGroupId: Long): List<SubjectPracticeEntity> {
        return dao.fetchSubjectPracticeExams(gradeGroupId)
    }

    override suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>) {
        dao.saveSubjectPracticeExams(subjectPracticeEntities)
    }

    // -1 marks an unset id; the first set id picks both the table and the row.
    override suspend fun fetchSubjectThemeKeyFor(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): String {
        val tableName: String = when {
            subjectId != -1L -> "subjects_table"
            chapterId != -1L -> "chapters_table"
            questId != -1L -> "quests_table"
            lessonId != -1L -> "lessons_table"
            else -> throw IllegalArgumentException("Invalid table name")
        }

        // This must test the ids in the same order as the table choice above. Otherwise an id from
        // one table would be looked up in another.
        val id: Long = when {
            subjectId != -1L -> subjectId
            chapterId != -1L -> chapterId
            questId != -1L -> questId
            lessonId != -1L -> lessonId
            else -> throw IllegalArgumentException("Invalid table name")
        }
        // The table name is always one of the four literals above, and the id is a Long, so only
        // digits are inserted.
        val query: String = "SELECT subjectThemeKey FROM $tableName WHERE id = " + "$id"
        return dao.fetchSubjectThemeKeyFor(SimpleSQLiteQuery(query))
    }

    override suspend fun fetchSubject(subjectId: Long): SubjectEntity {
        return dao.fetchSubject(subjectId)
    }

    override suspend fun fetchQuestionCountForSubjectPracticeId(subjectPracticeId: Long): Int {
        return dao.fetchQuestionCountForSubjectPracticeId(subjectPracticeId)
    }

    override suspend fun fetchLessons(chapterId: Long): List<LessonEntity> {
        return dao.fetchLessons(chapterId)
    }

    override suspend fun fetchQuestForLessonId(lessonId: Long): QuestEntity {
        return dao.fetchQuestForLessonId(lessonId)
    }

    override suspend fun fetchLesson(lessonId: Long): LessonEntity {
        return dao.fetchLesson(lessonId)
    }

    override suspend fun fetchSubjectId(subjectThemeKey: String): Long {
        return dao.fetchSubjectId(subjectThemeKey)
    }

    override suspend fun fetchUiLesson(lessonId: Long): UiLesson? {
        // If no lesson is found, null is returned. The subject lookup still runs with -1, and its
        // result is discarded.
        val lesson = dao.fetchLesson(lessonId)
        val subjectId = lesson?.subject_id ?: -1L
        val subject = dao.fetchSubject(subjectId)
        return if (lesson != null) UiLesson(lesson, subject) else null
    }

    override suspend fun fetchUiQuest(questId: Long): UiQuest {
        val questEntity = dao.fetchQuest(questId)
        val progress = dao.getQuestProgress(questId)
        return UiQuest(questEntity, progress)
    }

    override suspend fun fetchUiQuestToResume(questId: Long): QuestToResume {
        val questEntity = dao.fetchQuest(questId)
        // Each lookup needs the id from the previous one: quest, then chapter, then subject. So
        // these steps cannot be reordered.
        val chapter = dao.fetchChapter(questEntity.chapter_id)
        val subject = dao.fetchSubject(chapter.subject_id)
        val progress = dao.getQuestProgress(questId)
        // Progress is read separately from the quest and combined into the UI model.
        val quest = UiQuest(questEntity, progress)
        return QuestToResume(subject.id, subject.name, quest)
    }

}
