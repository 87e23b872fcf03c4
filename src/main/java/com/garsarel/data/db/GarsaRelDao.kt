/*
 * Declares the local database access layer for subjects, chapters, quests, lessons, tests, exams,
 * badges, live modules, downloads and configuration. Most members are abstract reads and writes
 * that return plain values, nullable rows, LiveData, RxJava Single, or run as suspend functions.
 * The default methods compose them into multi-step jobs: caching downloaded subject content,
 * awarding badges after a lesson or test, turning a finished test or exam into scored rows, and
 * assembling solution and highlight models from several lookups. The bulk refreshes (splash
 * config, grade content, live content, logout) delete the affected tables before inserting, so
 * replaced sets do not keep stale rows.
 */
package com.garsarel.data.db

import android.util.LongSparseArray

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery

import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.db.table.BadgeEntityData
import com.garsarel.data.db.table.BadgeImage
import com.garsarel.data.db.table.BadgeServed
import com.garsarel.data.db.table.ExamOptionSelected
import com.garsarel.data.db.table.ExamQuestionLessonMap
import com.garsarel.data.db.table.ExamQuestionMap
import com.garsarel.data.db.table.ExamQuestionsServed
import com.garsarel.data.db.table.ExamServed
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.GradeSubjectMapping
import com.garsarel.data.db.table.LessonProgress
import com.garsarel.data.db.table.LikeDislikeData
import com.garsarel.data.db.table.ModulesContentWrapper
import com.garsarel.data.db.table.PracticeQuestionLessonMap
import com.garsarel.data.db.table.PracticeQuestionOption
import com.garsarel.data.db.table.PracticeQuestionsServed
import com.garsarel.data.db.table.PracticeServed
import com.garsarel.data.db.table.QuizQuestionsServed
import com.garsarel.data.db.table.QuizServed
import com.garsarel.data.db.table.TableAddress
import com.garsarel.data.db.table.TableBadge
import com.garsarel.data.db.table.TableBadgeGrade
import com.garsarel.data.db.table.TableBoard
import com.garsarel.data.db.table.TableChapter
import com.garsarel.data.db.table.TableCity
import com.garsarel.data.db.table.TableCountry
import com.garsarel.data.db.table.TableDongleShippableCountry
import com.garsarel.data.db.table.TableExam
import com.garsarel.data.db.table.TableExamOption
import com.garsarel.data.db.table.TableExamQuestion
import com.garsarel.data.db.table.TableGrade
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.db.table.TableGradeGroup
import com.garsarel.data.db.table.TableGradeGroupPackageMapping
import com.garsarel.data.db.table.TableGradeGroupPackages
import com.garsarel.data.db.table.TableGradeWithSubject
import com.garsarel.data.db.table.TableLesson
import com.garsarel.data.db.table.TableLiveLessons
import com.garsarel.data.db.table.TableMetaGrade
import com.garsarel.data.db.table.TableMetaLanguage
import com.garsarel.data.db.table.TableModuleAndGradeMapping
import com.garsarel.data.db.table.TableModuleSubject
import com.garsarel.data.db.table.TableModuleTestPrepMapping
import com.garsarel.data.db.table.TableModules
import com.garsarel.data.db.table.TableOption
import com.garsarel.data.db.table.TablePracticeQuestion
import com.garsarel.data.db.table.TableProgress
import com.garsarel.data.db.table.TableQuest
import com.garsarel.data.db.table.TableQuestion
import com.garsarel.data.db.table.TableRegisteredModules
import com.garsarel.data.db.table.TableRequestCounselorCountryCodes
import com.garsarel.data.db.table.TableSdCard
import com.garsarel.data.db.table.TableState
import com.garsarel.data.db.table.TableSubject
import com.garsarel.data.db.table.TableSubjectGrade
import com.garsarel.data.db.table.TableSubscription
import com.garsarel.data.db.table.TableTest
import com.garsarel.data.db.table.TableTestOption
import com.garsarel.data.db.table.TableTestPreps
import com.garsarel.data.db.table.TableTestQuestion
import com.garsarel.data.db.table.TableTransaction
import com.garsarel.data.db.table.TableTutor
import com.garsarel.data.db.table.TableTutorGradeMapping
import com.garsarel.data.db.table.TableTutorSubjectMapping
import com.garsarel.data.db.table.TestOptionSelected
import com.garsarel.data.db.table.TestQuestionLessonMap
import com.garsarel.data.db.table.TestQuestionMap
import com.garsarel.data.db.table.TestQuestionsServed
import com.garsarel.data.db.table.TestServed
import com.garsarel.data.db.table.UserSearch
import com.garsarel.data.db.table.VideoDownloadProgress
import com.garsarel.data.db.table.VideoLessonViewProgress
import com.garsarel.data.db.table.VideoLessonViewTimeStamp
import com.garsarel.data.db.table.v2.BackgroundComponentEntity
import com.garsarel.data.db.table.v2.ChapterEntity
import com.garsarel.data.db.table.v2.ChapterTestEntity
import com.garsarel.data.db.table.v2.LessonEntity
import com.garsarel.data.db.table.v2.LessonQuizEntity
import com.garsarel.data.db.table.v2.OptionEntity
import com.garsarel.data.db.table.v2.QuestEntity
import com.garsarel.data.db.table.v2.QuestionEntity
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.db.table.v2.SubjectPracticeEntity
import com.garsarel.data.db.table.v2.ThemeEntity
import com.garsarel.data.entities.PreloadedLessonData
import com.garsarel.data.uiModel.ExamHighlightModel
import com.garsarel.data.uiModel.ExamSolutionModel
import com.garsarel.data.uiModel.HighlightModel
import com.garsarel.data.uiModel.LessonDetailUIModel
import com.garsarel.data.uiModel.QuesContent
import com.garsarel.data.uiModel.TestSolutionModel
import com.garsarel.data.uiModel.UiDashboardLiveClasses
import com.garsarel.data.uiModel.UiExam
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiLiveLessonEventDetail
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiModuleLessonCount
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiPastLiveLesson
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.data.uiModel.UiRecommendedQuest
import com.garsarel.data.uiModel.UiSearchChapter
import com.garsarel.data.uiModel.UiTest
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.util.extensions.getExamUiOptions
import com.garsarel.util.extensions.getTestUiOptions
import com.garsarel.util.extensions.toCity
import com.garsarel.util.extensions.toCountries
import com.garsarel.util.extensions.toGradeGroups
import com.garsarel.util.extensions.toGrades
import com.garsarel.util.extensions.toState

import io.reactivex.Single

import java.util.Date
import java.util.UUID

/**
 * Every default method here calls only other members of this interface, so each composite
 * operation runs against whichever implementation supplies the abstract queries, one call after
 * another in the order written.
 */
interface GarsaRelDao {

    /**
     * Questions are written before their options. fetchOptions later looks options up by question
     * id, so both lists from one response should be passed together.
     */
    suspend fun cacheQuestionsResponse(questions: List<QuestionEntity>, options: List<OptionEntity>) {
        saveQuestions(questions)
        saveOptions(options)
    }

    /**
     * Subject, chapters and quests are saved in bulk, but lessons go one at a time through
     * insertOrUpdateNonPreloadedLesson, which may leave an existing row untouched. An empty lesson
     * list still saves the subject, chapters and quests.
     */
    suspend fun cacheSubjectResponse(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>
    ) {
        saveSubject(subjectEntity)
        saveChapters(chapterEntities)
        saveQuests(questEntities)
        for (lesson in lessonEntities) {
            // A lesson whose chapter_id is null is skipped entirely; otherwise the chapter id is
            // widened to Long for the record-count queries.
            lesson.chapter_id?.let { insertOrUpdateNonPreloadedLesson(lesson, it.toLong()) }
        }
    }

    /**
     * The two counts are checked with a short-circuiting or, so checkRecordCountForLesson runs
     * only when the online count is not 1. Example: online count 0 and record count 1 means a
     * stored row exists that is not counted as online, so nothing is written; online count 0 and
     * record count 0 means the lesson is new and is saved.
     */
    private suspend fun insertOrUpdateNonPreloadedLesson(lesson: LessonEntity, chapterId: Long) {
        // Saved when it is already stored as an online lesson or has no record yet
        if (checkRecordCountForOnlineLesson(lesson.subject_id.toLong(), chapterId, lesson.quest_id.toLong(), lesson.id.toLong()) == 1 ||
            checkRecordCountForLesson(lesson.subject_id.toLong(), chapterId, lesson.quest_id.toLong(), lesson.id.toLong()) == 0
        ) {
            saveLesson(lesson)
        }
    }

    /**
     * Returns null in two cases: the badge was already awarded for this key, subject, learner and
     * grade, or getBadge threw, since the exception is caught and discarded. Otherwise it returns
     * getBadge's result, which may itself be null when no badge matches.
     */
    fun checkAndGetBadge(badgeKey: String, subjectId: Long, learnerId: Long, gradeId: Long): TableBadge? {
        var badge: TableBadge? = null
        if (!checkIfBadgeAwarded(badgeKey, subjectId, learnerId, gradeId)) {
            try {
                badge = getBadge(badgeKey, subjectId, gradeId)
            } catch (e: Exception) {
            }
        }
        return badge
    }

    /**
     * Works out which badges a learner has just earned, records them as served, and returns them.
     * The lesson branch wins when both flags are true; when neither is true nothing is checked,
     * but the two insert calls at the end still run with empty lists. Each candidate goes through
     * checkAndGetBadge, so a badge already awarded for the same key, subject, learner and grade is
     * not returned again.
     */
    fun checkAndInsertBadge(
        isFromLesson: Boolean,
        lessonId: Long,
        isFromTest: Boolean,
        testId: Long,
        isPerfectScore: Boolean,
        learnerId: Long,
        gradeId: Long
    ): List<TableBadge> {
        val badges = mutableListOf<TableBadge>()
        val badgesServed = mutableListOf<BadgeServed>()
        val badgesEntityData = mutableListOf<BadgeEntityData>()
        if (isFromLesson) {
            val lessonSubjectId = getLessonSubjectId(lessonId)
            // The first check passes subject 0L and the second passes the lesson's subject. Each
            // fires only when the completed count is exactly 1, so later lessons never re-trigger
            // them.
            if (getLessonsCompletedCount(0L, learnerId, gradeId) == 1) {
                checkAndGetBadge("completed_first_lesson_EN", 0L, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
            }
            if (getLessonsCompletedCount(lessonSubjectId, learnerId, gradeId) == 1) {
                checkAndGetBadge("completed_1st_lesson_in__EN", lessonSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
            }
            // Both the completed quests and the quest total are read with grade 0L here. The
            // grade-scoped pair further down repeats the same comparison for the real grade.
            val completeQuest = getCompleteQuest(lessonSubjectId, learnerId, 0L)
            val questCount = getQuestCount(lessonSubjectId, 0L)
            // Milestones fire only at exact sizes. Example: 5 completed quests looks up
            // completed_5_quests_EN, while 4 or 6 completed gives null and no quest milestone
            // badge.
            val questBadge = when (completeQuest.size) {
                1 -> checkAndGetBadge("completed_1_quest_EN", lessonSubjectId, learnerId, gradeId)
                3 -> checkAndGetBadge("completed_3_quests_EN", lessonSubjectId, learnerId, gradeId)
                5 -> checkAndGetBadge("completed_5_quests_EN", lessonSubjectId, learnerId, gradeId)
                10 -> checkAndGetBadge("completed_10_quests_EN", lessonSubjectId, learnerId, gradeId)
                25 -> checkAndGetBadge("completed_25_quests_EN", lessonSubjectId, learnerId, gradeId)
                else -> null
            }
            if (questBadge != null) {
                badges.add(questBadge)
                // The served row's id is read straight after construction and before insertion, so
                // the entity-data rows link each completed quest to this exact served record.
                val served = BadgeServed(questBadge.id, "Quest", gradeId, learnerId)
                badgesServed.add(served)
                badgesEntityData.addAll(with(BadgeEntityData) { completeQuest.toBadgeEntityData(served.id) })
            }
            // The all-quests check is plain equality. If the subject has no quests and none are
            // complete, 0 equals 0 and the badge is still looked up.
            if (completeQuest.size == questCount) {
                checkAndGetBadge("completed_all_quests_in_that_subject_EN", lessonSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    val served = BadgeServed(it.id, "Quest", gradeId, learnerId)
                    badgesServed.add(served)
                    badgesEntityData.addAll(with(BadgeEntityData) { completeQuest.toBadgeEntityData(served.id) })
                }
            }
            val completeGradeQuest = getCompleteQuest(lessonSubjectId, learnerId, gradeId)
            val gradeQuestCount = getQuestCount(lessonSubjectId, gradeId)
            // When every grade-scoped quest is complete, all six fixed keys are tried. Each lands
            // in the result only if getBadge finds it for this subject and grade and it has not
            // been awarded before.
            if (completeGradeQuest.size == gradeQuestCount) {
                checkAndGetBadge("completed_ss_1__EN", lessonSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
                checkAndGetBadge("completed_ss_2__EN", lessonSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
                checkAndGetBadge("completed_ss_3__EN", lessonSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
                checkAndGetBadge("completed_grade_7__EN", lessonSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
                checkAndGetBadge("completed_grade_8__EN", lessonSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
                checkAndGetBadge("completed_grade_9__EN", lessonSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
            }
        } else if (isFromTest) {
            // In the test branch, only the perfect-score badge uses the test's subject. The count
            // milestones use subject 0L, a learner-wide completed list and the no-argument
            // getTestCount.
            val testSubjectId = getTestSubjectId(testId)
            if (isPerfectScore) {
                checkAndGetBadge("perfect_score_in_a_practice_test_EN", testSubjectId, learnerId, gradeId)?.let {
                    badges.add(it)
                    badgesServed.add(BadgeServed(it.id, null, gradeId, learnerId))
                }
            }
            val completeTest = getCompleteTest(learnerId)
            val testCount = getTestCount()
            // This uses the same exact-count rule as quests. Example: a learner's 3rd completed
            // test yields completed_3_practice_tests__any_subject_EN; the 4th yields nothing.
            val testBadge = when (completeTest.size) {
                1 -> checkAndGetBadge("completed_1_practice_test__any_subject_EN", 0L, learnerId, gradeId)
                3 -> checkAndGetBadge("completed_3_practice_tests__any_subject_EN", 0L, learnerId, gradeId)
                5 -> checkAndGetBadge("completed_5_practice_tests__any_subject_EN", 0L, learnerId, gradeId)
                10 -> checkAndGetBadge("completed_10_practice_tests__any_subject_EN", 0L, learnerId, gradeId)
                25 -> checkAndGetBadge("completed_25_practice_tests__any_subject_EN", 0L, learnerId, gradeId)
                else -> null
            }
            if (testBadge != null) {
                badges.add(testBadge)
                val served = BadgeServed(testBadge.id, "Test", gradeId, learnerId)
                badgesServed.add(served)
                // Test badges link their completed test entities through toEntityBadgeData, the
                // test counterpart of the quest mapping above.
                badgesEntityData.addAll(with(BadgeEntityData) { completeTest.toEntityBadgeData(served.id) })
            }
            if (completeTest.size == testCount) {
                checkAndGetBadge("completed_all_practice_tests__any_subject_EN", 0L, learnerId, gradeId)?.let {
                    badges.add(it)
                    val served = BadgeServed(it.id, "Test", gradeId, learnerId)
                    badgesServed.add(served)
                    badgesEntityData.addAll(with(BadgeEntityData) { completeTest.toEntityBadgeData(served.id) })
                }
            }
        }
        // Served rows and entity data are written only after every check has run, so badges chosen
        // within this call do not change checkIfBadgeAwarded answers for the rest of the call.
        insertBadgesServed(badgesServed)
        insertBadgeEntityData(badgesEntityData)
        return badges
    }

    /**
     * A true result makes checkAndGetBadge skip the badge lookup entirely.
     */
    fun checkIfBadgeAwarded(badgeKey: String, subjectId: Long, learnerId: Long, gradeId: Long): Boolean

    fun checkIfLessonIsPreloaded(id: Int): String?

    fun checkIfQuestNotCompleted(questId: Long): Boolean

    fun checkIsModuleRegistered(id: Long): LiveData<Boolean>

    suspend fun checkLessonComplete(lessonId: Long): Boolean

    fun checkProgress(gradeId: Long): LiveData<Long>

    /**
     * checkAndInsertBadge does not use this; insertOrUpdateNonPreloadedLesson treats a result of 0
     * as no stored lesson for this subject, chapter, quest and lesson.
     */
    suspend fun checkRecordCountForLesson(subjectId: Long, chapter: Long, questId: Long, lessonId: Long): Int

    /**
     * A result of exactly 1 lets insertOrUpdateNonPreloadedLesson rewrite the lesson without
     * consulting the general count.
     */
    suspend fun checkRecordCountForOnlineLesson(subjectId: Long, chapter: Long, questId: Long, lessonId: Long): Int

    /**
     * saveUserSearch treats any non-empty result as an existing record for the same typeId, type
     * and subjectId.
     */
    fun checkUserSearchExists(typeId: Long, type: String, subjectId: Long): List<UserSearch>

    fun cleanSubjects()

    suspend fun clearBackgroundComponents()

    suspend fun clearChapters()

    suspend fun clearLessons()

    suspend fun clearQuests()

    suspend fun clearSubjects()

    /**
     * Clears the four v2 content tables in the order subjects, chapters, quests, lessons.
     * Background components are not among them and need clearBackgroundComponents separately.
     */
    suspend fun clearSubjectsContent() {
        clearSubjects()
        clearChapters()
        clearQuests()
        clearLessons()
    }

    /**
     * Filters out ids already stored, keeping the input order and any repeats. Example: stored [A,
     * B] and input [B, C, C] gives [C, C]. contains on a List scans it, so cost grows with stored
     * ids times input ids.
     */
    fun clearUniqueIds(uniqueIds: List<String>): List<String> {
        val savedIds = fetchAllSerialIds()
        val newIds = ArrayList<String>()
        for (id in uniqueIds) {
            if (savedIds.contains(id)) continue
            newIds.add(id)
        }
        return newIds
    }

    fun deleteAddress(learnerId: Long)

    fun deleteAllBadgeServed(learnerId: Long, gradeId: Long)

    fun deleteAllBadges()

    fun deleteAllBoards()

    fun deleteAllChapter(gradeId: Long)

    fun deleteAllCountries()

    fun deleteAllExamServed(learnerId: Long, gradeId: Long)

    fun deleteAllFtsSearch(gradeId: Long)

    fun deleteAllGradeGropus()

    fun deleteAllGradeGroupPacakages()

    fun deleteAllGradeGroupPackageMapping()

    fun deleteAllGradeWithSubject()

    fun deleteAllGrades()

    fun deleteAllLessonProgress(learnerId: Long, gradeId: Long)

    fun deleteAllLikesDislikes()

    fun deleteAllLiveContentUserSearch(types: List<String>)

    fun deleteAllModuleSubject()

    fun deleteAllModules()

    fun deleteAllPracticeServed(learnerId: Long, gradeId: Long)

    fun deleteAllQuizServed(learnerId: Long, gradeId: Long)

    fun deleteAllRegisteredModules()

    fun deleteAllRequestCounselorCountryCodes()

    fun deleteAllShippableCountries()

    fun deleteAllTestPreps()

    fun deleteAllTestQuestions()

    fun deleteAllTestServed(learnerId: Long, gradeId: Long)

    fun deleteAllTutors()

    fun deleteAllUserSearch()

    fun deleteDownloads(ids: List<Int>): Int

    fun deleteExamQuestions()

    fun deleteExams()

    fun deleteExams(gradeGroupPackageId: Long)

    fun deleteGradeConfigToken(sdSerialId: String)

    fun deleteGradeSubjectMapping(gradeId: Long)

    fun deleteIncompleteLesson(lessonId: Long)

    fun deleteLiveContentFtsSearch(types: List<String>)

    /**
     * Only the six served-progress deletes use the given learner and grade; the address, chapter,
     * FTS, grade mapping, subscription, token and progress-flag deletes pass 0L instead. Likes,
     * modules, tutors, module subjects, user searches and registered modules are cleared without
     * any key. Splash config tables and download records are not among these calls.
     */
    fun deleteOnLogOut(learnerId: Long, gradeId: Long) {
        deleteAllLessonProgress(learnerId, gradeId)
        deleteAllQuizServed(learnerId, gradeId)
        deleteAllPracticeServed(learnerId, gradeId)
        deleteAllTestServed(learnerId, gradeId)
        deleteAllExamServed(learnerId, gradeId)
        deleteAllBadgeServed(learnerId, gradeId)
        deleteAllLikesDislikes()
        deleteAddress(0L)
        deleteAllChapter(0L)
        deleteAllFtsSearch(0L)
        deleteGradeSubjectMapping(0L)
        deleteSubscription(0L)
        removeGradeConfigToken(0L)
        removeProgressDownloaded(0L)
        deleteAllModules()
        deleteAllTutors()
        deleteAllModuleSubject()
        deleteAllUserSearch()
        deleteAllRegisteredModules()
    }

    fun deleteSdSerial(sdSerialId: String)

    fun deleteSubscription(learnerId: Long)

    /**
     * clearUniqueIds uses this list to decide which incoming serial ids are new.
     */
    fun fetchAllSerialIds(): List<String>

    fun fetchAllVideoLessonsUrl(): List<LessonDetailUIModel>

    suspend fun fetchBackgroundComponents(subjectThemeKey: String): List<BackgroundComponentEntity>

    suspend fun fetchChapter(chapterId: Long): ChapterEntity?

    suspend fun fetchChapterCount(subjectId: Int): Int

    /**
     * Callers that omit questionType get the default type string. fetchChapterTestQuestions,
     * fetchLessonQuizQuestions and fetchSubjectPracticeQuestions below follow the same pattern
     * with their own defaults.
     */
    suspend fun fetchChapterPracticeQuestions(
        chapterId: Int,
        questionType: String = "practice-test"
    ): List<QuestionEntity>

    suspend fun fetchChapterTestQuestions(chapterTestId: Int, questionType: String = "test"): List<QuestionEntity>

    suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity>

    suspend fun fetchChapters(subjectId: Int): List<ChapterEntity>

    fun fetchChaptersForGrades(subjectId: Long, gradeId: Long): List<ChapterEntity>

    suspend fun fetchLesson(lessonId: Long): LessonEntity?

    suspend fun fetchLessonCount(subjectId: Int): Int

    suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity?

    suspend fun fetchLessonQuizQuestions(lessonId: Int, questionType: String = "quiz-question"): List<QuestionEntity>

    suspend fun fetchLessons(chapterId: Long): List<LessonEntity>

    suspend fun fetchLessonsCountForChapter(chapterId: Long): Int

    suspend fun fetchLessonsForQuestId(questId: Long): List<LessonEntity>

    suspend fun fetchOptions(questionId: Int, type: String): List<OptionEntity>

    suspend fun fetchQuest(questId: Long): QuestEntity?

    suspend fun fetchQuestById(questId: Long): QuestEntity?

    suspend fun fetchQuestForLessonId(lessonId: Long): QuestEntity?

    fun fetchQuestName(questId: Long): String?

    suspend fun fetchQuestionCountForChapterTestId(testId: Long, questionType: String = "test"): Int

    suspend fun fetchQuestionCountForSubjectPracticeId(
        subjectPracticeId: Long,
        questionType: String = "practice-exam"
    ): Int

    suspend fun fetchQuestsForChapterId(chapterId: Int): List<QuestEntity>

    suspend fun fetchSubjThemeKey(subjectId: Long): SubjectThemeData?

    suspend fun fetchSubject(subjectId: Long, gradeId: Long, countryId: Long): SubjectEntity?

    suspend fun fetchSubject(subjectId: Long): SubjectEntity?

    suspend fun fetchSubjectId(subjectThemeKey: String): Long?

    fun fetchSubjectName(subjectId: Long): String?

    suspend fun fetchSubjectPracticeExams(gradeGroupId: Long): List<SubjectPracticeEntity>

    suspend fun fetchSubjectPracticeExams(subjectIds: List<Long>, countryId: Long): List<SubjectPracticeEntity>

    suspend fun fetchSubjectPracticeQuestions(
        subjectPracticeId: Int,
        questionType: String = "practice-exam"
    ): List<QuestionEntity>

    /**
     * Runs a raw SupportSQLiteQuery built by the caller, so the SQL and its bind arguments come
     * from outside this interface; the result is a single nullable String.
     */
    suspend fun fetchSubjectThemeKeyFor(query: SupportSQLiteQuery): String?

    suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity>

    suspend fun fetchSubjectsForCurrentGrade(gradeId: Int): List<SubjectEntity>

    suspend fun fetchTheme(subjectThemeKey: String): ThemeEntity?

    fun fetchVideoLessonsUrl(subjectId: Long, chapterId: Long): List<LessonDetailUIModel>

    /**
     * Mutates the given learners in place and returns nothing. A null list or null entries are
     * skipped. display_name becomes whatever getGradeName returns, including null when no grade
     * name matches the learner's country and grade.
     */
    fun fillGradeDisplayName(learners: List<Learner?>?) {
        learners?.forEach { learner ->
            if (learner != null) {
                learner.grade.display_name = getGradeName(learner.country.id, learner.grade.id)
            }
        }
    }

    fun getActiveSubscription(learnerId: Long): Single<TableSubscription>

    fun getAddress(learnerId: Long, type: String): List<TableAddress>

    fun getAllAnalysisPerformance(gradeId: Long): List<UiPerformance>

    fun getAllAvailableBadges(learnerId: Long, countryId: Long, gradeGroupId: Long): Single<List<AvailableBadge>>

    fun getAllBadgeImage(): List<BadgeImage>

    fun getAllCountries(): List<TableCountry>

    fun getAllDownloadProgress(): List<VideoDownloadProgress>

    fun getAllDownloads(): List<VideoDownloadProgress>

    fun getAllFtsExtendedSearchResult(searchText: String): List<FtsSearch>

    fun getAllFtsSearchResult(searchText: String, gradeId: Long, subjectId: Long): List<FtsSearch>

    fun getAllGradeGroup(country_id: Long): List<TableGradeGroup>

    fun getAllGrades(countryId: Long, gradeId: Long): List<TableGrade>

    fun getAllModuleSubjects(): Single<List<TableModuleSubject>>

    fun getAllPreloadedLessons(): List<PreloadedLessonData>

    fun getAllProgress(subjectId: Long, learnerId: Long, gradeId: Long): List<UiProgress>

    fun getAllRecommendedLessons(gradeId: Long): Single<List<UiLessonWithQuest>>

    fun getAllSubjectByGradeAndLocale(gradeId: Long, localeId: Long): Single<List<TableSubjectGrade>>

    suspend fun getAllSubjectIds(): List<Long>

    fun getAllUpcomingModulesBySubject(subjectId: Long): List<UiModules>

    fun getAllUserSearch(subjectId: Long, gradeId: Long): List<UiUserSearch>

    fun getAnswerCounts(testServedId: String): List<AnswerCount>

    fun getAttachedSdCard(gradeId: Long): Single<TableSdCard>

    /**
     * A nullable result; checkAndGetBadge also catches any exception thrown here and treats it as
     * no badge.
     */
    fun getBadge(badgeKey: String, subjectId: Long, gradeId: Long): TableBadge?

    fun getBadgeImageUrls(): List<String>

    fun getChapterFromId(chapterId: Long): TableChapter

    fun getChapterName(chapterId: Long): String

    fun getChapterPosition(subjectId: Long, chapterId: Long): Int

    suspend fun getChapterProgress(chapterId: Long): Double?

    fun getChapterWithTestCount(chapterId: Long): TableChapterTestCount

    fun getCityByStateId(stateId: Long): List<TableCity>

    /**
     * checkAndInsertBadge compares the size of this list with exact milestone counts and with
     * getQuestCount for the same subject and grade.
     */
    fun getCompleteQuest(subjectId: Long, learnerId: Long, gradeId: Long): List<QuestEntity>

    fun getCompleteTest(learnerId: Long): List<ChapterTestEntity>

    /**
     * Builds a Config from local tables, with one grade, grade-group, state and city query per
     * country and one city query per state. Grades and states are set to null when their flag is
     * false. grade_groups is left as toCountries produced it when its flag is false, not nulled.
     */
    fun getConfig(shouldHaveStates: Boolean, shouldHaveGrades: Boolean, shouldHaveGroupGrades: Boolean): Config {
        val countries = getAllCountries().toCountries()
        for (country in countries) {
            if (shouldHaveGrades) {
                // getAllGrades is called with gradeId -1L for every country.
                country.grades = getAllGrades(country.id, -1L).toGrades()
            } else {
                country.grades = null
            }
            if (shouldHaveGroupGrades) {
                country.grade_groups = getAllGradeGroup(country.id).toGradeGroups()
            }
            if (shouldHaveStates) {
                val states = getStatesByCountryId(country.id).toState()
                for (state in states) {
                    state.cities = getCityByStateId(state.id).toCity()
                }
                country.states = states
            } else {
                country.states = null
            }
        }

        // Only countries comes from the database; every other field is a fixed constant (null,
        // empty list, empty string, false or 131), so callers must not read anything else from
        // this Config as stored data.
        return Config(
            null, null, null, countries, emptyList(), null, null, null, null, "",
            null, null, null, null, null, 131, emptyList(), renewalAdditionalNotes = null,
            test_prep_aliases = emptyList(), forceUpdate = false, whitelistedWebviews = null, updateAppMessage = null,
            interactive_quiz_base_url = null, chat_session_duration_mins = null, testimonialUrls = null,
            tabletPromotionalBanner = null, buyLeaningPlanWebViewUrl = null, bundleBannerMobile = null,
            multiplayerQuizBaseUrl = null, multiplayerQuizBannerMobile = null, parentTitles = null,
            mockExamBannerUrl = null, mockExamWebViewUrl = null, codingSchoolUrl = null, learningAnalysisUrl = null,
            live_lesson_promo_banner_mobile = null
        )
    }

    fun getContinueRecommendedQuest(
        subjectId: Long,
        learnerId: Long,
        gradeId: Long
    ): LiveData<ContinueRecommendedQuest>

    fun getCountryGradeGroups(countryId: Long): List<TableGradeGroup>

    fun getCountryGrades(countryId: Long): List<TableGrade>

    suspend fun getCurrentDownloadProgressOnLesson(
        subjectId: Long,
        chapterId: Long,
        lessonId: Long
    ): VideoDownloadProgress?

    fun getDashboardResumeQuest(learnerId: Long, gradeId: Long): LiveData<List<DashboardContinueQuest>>

    fun getDownloadProgressOnChapter(subjectId: Long, chapterId: Long): List<VideoDownloadProgress>

    fun getDownloadProgressOnChapterForGrade(
        subjectId: Long,
        chapterId: Long,
        gradeId: Long
    ): List<VideoDownloadProgress>

    fun getDownloadProgressOnLesson(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): VideoDownloadProgress?

    fun getDownloadsForStatus(subjectId: Long, downloadStatus: Int): List<VideoDownloadProgress>

    fun getEncryptedPreloadedLessons(): List<PreloadedLessonData>

    fun getExamAnswerCounts(examServedId: String): List<AnswerCount>

    fun getExamLessonForRevision(learnerId: Long, gradeId: Long, examServedId: String): List<RevisionLesson>

    fun getExamOption(questionId: Long): List<TableExamOption>

    fun getExamOptionsSelected(learnerId: Long, examServedId: String): List<ExamServedOptionSelected>

    fun getExamQuestion(examId: Long): List<TableExamQuestion>

    /**
     * Issues one getExamOption query per question and keeps the order getExamQuestion returns.
     * Each UiQuestion carries the exam id with its question and converted options.
     */
    fun getExamQuestions(examId: Long): List<UiQuestion> {
        val questions = ArrayList<UiQuestion>()
        for (question in getExamQuestion(examId)) {
            questions.add(UiQuestion(examId, question, getExamOption(question.id).getExamUiOptions()))
        }
        return questions
    }

    fun getExamQuestionsServed(learnerId: Long, examServedId: String): List<ExamQuestionsServed>

    fun getExamServedById(id: String): ExamServed

    /**
     * Joins four lookups into a solution model: questions with options, the learner's selected
     * option indices per question, served-question rows keyed by question id, and revision lessons
     * grouped by question id.
     */
    fun getExamSolutions(examId: Long, learnerId: Long, gradeId: Long, examServedId: String): ExamSolutionModel {
        val questions = getExamQuestions(examId)
        val optionsSelected = getExamOptionsSelected(learnerId, examServedId)
        // Question id maps to the set of chosen option indices. indexOfKey below 0 means no set
        // exists yet, so one is created before the first add. The HashSet collapses repeated rows.
        // Example: rows (7, 0), (7, 2), (9, 1) give {7: {0, 2}, 9: {1}}.
        val optionsIndexSelectedMap = LongSparseArray<MutableSet<Int>>()
        optionsSelected.forEach { option ->
            if (optionsIndexSelectedMap.indexOfKey(option.questionId) < 0) {
                optionsIndexSelectedMap.put(option.questionId, HashSet())
            }
            optionsIndexSelectedMap.get(option.questionId).add(option.optionIndex)
        }
        // If two served rows share an exam_question_id, the later one replaces the earlier.
        val questionsServedMap = LongSparseArray<ExamQuestionsServed>()
        getExamQuestionsServed(learnerId, examServedId).forEach {
            questionsServedMap.put(it.exam_question_id, it)
        }
        // groupBy keeps lesson order per question; questions without revision lessons have no key
        // in the map.
        val lessonsMap = getExamLessonForRevision(learnerId, gradeId, examServedId)
            .groupBy({ it.questionId }, { it.lesson })
        // The cast from mutable to read-only sets is unchecked but holds at runtime, because
        // generic types are erased and MutableSet implements Set.
        return ExamSolutionModel(questions, optionsIndexSelectedMap as LongSparseArray<Set<Int>>, questionsServedMap, lessonsMap)
    }

    fun getExamStatistics(id: String): List<ExamStatistics>

    fun getExamsByAuthority(): Single<List<ExamByAuthority>>

    fun getExamsBySubject(learnerId: Long, gradeGroupId: Long, examShortName: String): List<ExamWithSubjectName>

    fun getFailedEncryptedVideos(): List<PreloadedLessonData>

    fun getFtsMultipleChapters(chapterIds: List<Long>): List<UiSearchChapter>

    fun getFtsMultipleLesson(lessonIds: List<Long>, subjectId: Long): List<UiLessonWithQuest>

    fun getFtsMultipleQuests(quests: List<Long>): List<UiQuest>

    fun getGradeByGradeGroup(gradeGroupId: Long): List<TableGrade>

    /** The subjects that have chapters in grade [gradeId], by position. */
    fun getSubjectsOfGrade(gradeId: Long): List<TableSubject>

    /**
     * The licence assets of the grade's lessons in quest [questId], and of lesson [lessonId]; with
     * [freebie] given, only lessons whose freebie flag equals it. Lesson [lessonId] comes first.
     */
    fun getAllLessonLicense(freebie: Boolean?, gradeId: Long, lessonId: Long, questId: Long): List<LicenseMpdAsset>

    fun getGradeConfigToken(gradeId: Long): Single<TableGradeConfigToken>

    fun getGradeGroupId(gradeId: Long, countryId: Long): Single<Long>

    fun getGradeGroupPackage(gradeId: Long, countryId: Long): Single<TableGradeGroupPackages>

    fun getGradeGroupPackageIdFromGrade(gradeId: Long): Single<Long>

    fun getGradeName(countryId: Long, gradeId: Long): String?

    fun getGradeTokenSerialId(gradeId: Long): TableGradeConfigToken?

    fun getHomeLiveLessonList(): LiveData<List<UiDashboardLiveClasses>>

    fun getLastLikeDislike(lessonId: Long): LikeDislikeData?

    fun getLatestExamServedHighlight(examId: Long, learnerId: Long): ExamHighlightModel {
        val latestExamServedId = getLatestExamServedId(examId, learnerId)
        return ExamHighlightModel(
            getExamAnswerCounts(latestExamServedId),
            getExamServedById(latestExamServedId)
        )
    }

    fun getLatestExamServedId(examId: Long, learnerId: Long): String

    /**
     * Same pattern as the exam highlight, plus the revision lessons for that same attempt, all
     * scoped by learner and grade.
     */
    fun getLatestTestServedHighlight(testId: Long, learnerId: Long, gradeId: Long): HighlightModel {
        val latestTestServedId = getLatestTestServedId(testId, learnerId, gradeId)
        return HighlightModel(
            getAnswerCounts(latestTestServedId),
            getTestServedById(latestTestServedId),
            getLessonForRevisionByTestServedId(latestTestServedId, learnerId, gradeId)
        )
    }

    fun getLatestTestServedId(testId: Long, learnerId: Long, gradeId: Long): String

    fun getLessonByLessonId(lessonId: Int): Single<LessonEntity>

    fun getLessonCount(subjectId: Long, gradeId: Long): Int

    fun getLessonForQuest(questId: Int): List<LessonDetailUIModel>

    fun getLessonForRevisionByTestServedId(testServedId: String, learnerId: Long, gradeId: Long): List<UiLesson>

    fun getLessonName(lessonId: Long): String?

    fun getLessonPracticedByChapter(chapterId: Long, learnerId: Long, gradeId: Long): Single<List<LessonEntity>>

    fun getLessonPracticedForChapter(chapterId: Long, learnerId: Long, gradeId: Long): List<LessonEntity>

    fun getLessonProgress(isSynced: Boolean, learnerId: Long): Single<List<LessonProgress>>

    fun getLessonSubjectId(lessonId: Long): Long

    /**
     * checkAndInsertBadge awards first-lesson badges only when this returns exactly 1.
     */
    fun getLessonsCompletedCount(subjectId: Long, learnerId: Long, gradeId: Long): Int

    fun getLessonsForRevision(learnerId: Long, gradeId: Long, testServedId: String): List<RevisionLesson>

    fun getLikesDislikes(isSynced: Boolean): Single<List<LikeDislikeData>>

    fun getLiveLesson(lessonId: Long): LiveData<TableLiveLessons>

    fun getLiveLessonDetail(id: Long): Single<UiLiveLessons>

    fun getLiveLessonDetailForEvent(id: Long): Single<UiLiveLessonEventDetail>

    fun getLiveLessonsByIds(ids: List<Long>): Single<List<UiLiveLessons>>

    fun getModuleById(moduleId: Long): LiveData<UiModules>

    fun getModuleDetail(id: Long): Single<UiModules>

    fun getModuleLiveLessons(moduleId: Long): LiveData<List<UiLiveLessons>>

    fun getModuleLiveLessonsBlocking(moduleId: Long): List<UiLiveLessons>

    fun getModuleUpcomingLiveLessons(moduleId: Long): Single<List<UiLiveLessons>>

    fun getModulesByIds(ids: List<Long>): List<UiModules>

    fun getOptionsSelected(learnerId: Long, gradeId: Long, testServedId: String): List<TestServedOptionSelected>

    fun getPastRegisteredLessons(): Single<List<UiPastLiveLesson>>

    fun getPastRegisteredModules(): List<UiModules>

    fun getQuestCount(subjectId: Long, gradeId: Long): Int

    fun getQuestForChapter(chapterId: Int): List<QuesContent>

    fun getQuestFromId(learnerId: Long, gradeId: Long, questId: Long): UiQuest

    suspend fun getQuestIdFromLesson(subjectId: Long, chapterId: Long, lessonId: Long): Int?

    suspend fun getQuestProgress(questId: Long): Float?

    fun getRecentlyWatchedList(learnerId: Long, gradeId: Long): Single<List<UiLessonWithProgress>>

    fun getRecentlyWatchedListDashboard(learnerId: Long, gradeId: Long): LiveData<List<UiLesson>>

    fun getRecommendedQuest(subjectId: Long, learnerId: Long, gradeId: Long): ContinueRecommendedQuest?

    fun getRecommendedQuests(gradeId: Long): LiveData<List<UiRecommendedQuest>>

    fun getRegisteredLessonsOfCurrentWeek(): Single<List<UiLiveLessons>>

    fun getRequestCounselorCountryCodes(): List<TableRequestCounselorCountryCodes>

    fun getServedBadges(isSynced: Boolean, learnerId: Long): List<BadgeServed>

    fun getServedBadgesEntityData(isSynced: Boolean, learnerId: Long): List<BadgeEntityData>

    fun getServedExam(isSynced: Boolean, learnerId: Long): List<ExamServed>

    fun getServedExamQuestion(isSynced: Boolean, learnerId: Long): List<ExamQuestionsServed>

    fun getServedExamQuestionSelectedOption(isSynced: Boolean, learnerId: Long): List<ExamOptionWithExamId>

    fun getServedPractice(isSynced: Boolean, learnerId: Long): List<PracticeServed>

    fun getServedPracticeQuestion(isSynced: Boolean, learnerId: Long): List<PracticeQuestionsServed>

    fun getServedQuiz(isSynced: Boolean, learnerId: Long): List<QuizServed>

    fun getServedQuizQuestions(isSynced: Boolean, learnerId: Long): List<QuizQuestionsServed>

    fun getServedTest(isSynced: Boolean, learnerId: Long): List<TestServed>

    fun getServedTestQuestion(isSynced: Boolean, learnerId: Long): List<TestQuestionsServed>

    fun getServedTestQuestionSelectedOption(isSynced: Boolean, learnerId: Long): List<TestOptionWithTestId>

    fun getShippableCountries(): List<TableDongleShippableCountry>

    fun getStatesByCountryId(countryId: Long): List<TableState>

    fun getSubjectIdByModuleId(id: Long): Single<Long>

    fun getSubjectPerformance(subjectId: Long, gradeId: Long): List<UiSubjectPerformance>

    fun getSubjectsByMultipleIds(subjectIds: List<Long>): Single<List<TableSubject>>

    fun getSubscriptions(learnerId: Long): List<TableSubscription>

    /**
     * This no-argument count is the total that a learner's completed tests must equal for the
     * all-tests badge; the overload below is scoped by subject and grade.
     */
    fun getTestCount(): Int

    fun getTestCount(subjectId: Long, gradeId: Long): Int

    fun getTestOption(questionId: Long): List<TableTestOption>

    fun getTestPreps(gradeCodeList: List<String>): List<TableTestPreps>

    fun getTestQuestion(testId: Long): List<TableTestQuestion>

    /**
     * Test counterpart of getExamQuestions: one getTestOption query per question, in
     * getTestQuestion order.
     */
    fun getTestQuestions(testId: Long): List<UiQuestion> {
        val questions = ArrayList<UiQuestion>()
        for (question in getTestQuestion(testId)) {
            questions.add(UiQuestion(testId, question, getTestOption(question.id).getTestUiOptions()))
        }
        return questions
    }

    fun getTestQuestionsServed(learnerId: Long, gradeId: Long, testServedId: String): List<TestQuestionsServed>

    fun getTestServedById(id: String): TestServed

    /**
     * Builds the same structure as getExamSolutions, but the selected options and served questions
     * are also filtered by grade.
     */
    fun getTestSolutions(testId: Long, learnerId: Long, gradeId: Long, testServedId: String): TestSolutionModel {
        val questions = getTestQuestions(testId)
        val optionsSelected = getOptionsSelected(learnerId, gradeId, testServedId)
        val optionsIndexSelectedMap = LongSparseArray<MutableSet<Int>>()
        optionsSelected.forEach { option ->
            if (optionsIndexSelectedMap.indexOfKey(option.questionId) < 0) {
                optionsIndexSelectedMap.put(option.questionId, HashSet())
            }
            optionsIndexSelectedMap.get(option.questionId).add(option.optionIndex)
        }
        val questionsServedMap = LongSparseArray<TestQuestionsServed>()
        getTestQuestionsServed(learnerId, gradeId, testServedId).forEach {
            questionsServedMap.put(it.test_question_id, it)
        }
        val lessonsMap = getLessonsForRevision(learnerId, gradeId, testServedId)
            .groupBy({ it.questionId }, { it.lesson })
        return TestSolutionModel(questions, optionsIndexSelectedMap as LongSparseArray<Set<Int>>, questionsServedMap, lessonsMap)
    }

    fun getTestStatistics(id: String): List<TestStatistics>

    fun getTestSubjectId(testId: Long): Long

    fun getTutorOtherUpcomingModules(tutorId: Long, moduleId: Long): List<UiModules>

    fun getUiExams(examAuthority: String, subjectId: Long, learnerId: Long): Single<List<UiExam>>

    fun getUiTests(learnerId: Long, chapterId: Long, gradeId: Long): Single<List<UiTest>>

    fun getUnEncryptedPreloadedLessons(): List<PreloadedLessonData>

    fun getUpComingRegisteredModules(subjectId: Long): List<UiModules>

    fun getUpcomingLessonsBySubject(subjectId: Long): Single<List<UiLiveLessons>>

    fun getUpcomingLiveLessonByModuleIds(ids: List<Long>): List<TableLiveLessons>

    fun getUpcomingModuleAndLessonCount(id: Long): Single<UiModuleLessonCount>

    fun getVideoLessonViewingProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): VideoLessonViewTimeStamp?

    fun hasGradeData(gradeId: Long): Single<Boolean>

    fun insert(lessonProgress: LessonProgress)

    fun insert(gradeContentToken: TableGradeConfigToken)

    fun insert(metaGrade: TableMetaGrade)

    fun insert(metaLanguage: TableMetaLanguage)

    fun insert(mappings: List<GradeSubjectMapping>)

    fun insertAddress(address: TableAddress)

    fun insertAddress(list: List<TableAddress>)

    /**
     * Addresses and subscriptions for the learner are deleted and replaced. Transactions and SD
     * cards are inserted without any delete in this method.
     */
    fun insertAddressAndSubscription(
        learnerId: Long,
        addresses: List<TableAddress>,
        subscriptions: List<TableSubscription>,
        transactions: List<TableTransaction>,
        sdCards: List<TableSdCard>
    ) {
        deleteAddress(learnerId)
        deleteSubscription(learnerId)

        insertAddress(addresses)
        insertSubscription(subscriptions)
        insertTransaction(transactions)
        insertSdCards(sdCards)
    }

    fun insertBadgeEntityData(entitiesData: List<BadgeEntityData>)

    fun insertBadgeGrades(list: List<TableBadgeGrade>)

    fun insertBadgeImage(list: List<BadgeImage>)

    fun insertBadgeServed(badge: BadgeServed)

    fun insertBadges(badges: List<TableBadge>)

    fun insertBadgesServed(list: List<BadgeServed>)

    fun insertBoards(boards: List<TableBoard>)

    fun insertChapters(tableChapters: List<TableChapter>)

    fun insertCities(cities: List<TableCity>)

    fun insertCountries(countries: List<TableCountry>)

    fun insertExamOptionSelected(options: List<ExamOptionSelected>)

    fun insertExamOptions(list: List<TableExamOption>)

    fun insertExamQuestionLessonMap(list: List<ExamQuestionLessonMap>)

    fun insertExamQuestionMap(list: List<ExamQuestionMap>)

    fun insertExamQuestionServed(practiceQuestionsServed: List<ExamQuestionsServed>)

    fun insertExamQuestions(list: List<TableExamQuestion>)

    /**
     * Records one finished exam attempt: a new served id, the total time, the percentage score,
     * the first question's shown time, and all question and selected-option rows. examQuestions
     * must be non-empty, or reading index 0 throws after the score has already been computed as
     * NaN, and nothing is inserted.
     */
    fun insertExamServed(
        exam_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        examQuestions: List<ExamQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>
    ) {
        // A fresh random UUID per attempt, so repeated attempts at the same exam never share a
        // served id.
        val examId = UUID.randomUUID()
        val selectedOptions = mutableListOf<ExamOptionSelected>()
        var time_spent = 0L
        var correctCount = 0

        examQuestions.forEach {
            // The caller's question objects are modified in place so each row references this
            // attempt when inserted below.
            it.exam_served_id = examId
            time_spent += it.time_spent
            // The map is keyed by exam_question_id, but the selected-option rows are built against
            // the served question's own id. Missing or empty entries add nothing.
            val options = selectedOptionsIdMap.get(it.exam_question_id)
            if (!options.isNullOrEmpty()) {
                selectedOptions.addAll(with(ExamOptionSelected) { options.getExamOptionSelected(it.id) })
            }
            // A null is_correct counts as not correct.
            if (it.is_correct == true) correctCount++
        }
        // Floating-point percentage. Example: 3 correct of 4 gives 75.0; 2 of 3 gives about 66.67.
        val score = correctCount * 100.0 / examQuestions.size
        // This is the first question in list order, not necessarily the earliest shown_at.
        val time = examQuestions[0].shown_at
        // The served row is written before its questions and selected options, matching the order
        // they reference each other.
        insertExamServed(
            ExamServed(examId, exam_id, chapter_id, score, time_spent, time, false, learnerId, gradeId)
        )
        insertExamQuestionServed(examQuestions)
        insertExamOptionSelected(selectedOptions)
    }

    /**
     * Single-row insert used by the composite insertExamServed above.
     */
    fun insertExamServed(examServed: ExamServed)

    fun insertExams(list: List<TableExam>)

    fun insertExamsServed(list: List<ExamServed>)

    fun insertFtsSearch(ftsSearch: List<FtsSearch>)

    /**
     * Wraps the three values in one TableGradeConfigToken; a null serial number is passed through
     * as null.
     */
    fun insertGradeConfigToken(gradeId: Long, gradeContentToken: String, sdCardSerialNumber: String?) {
        insert(TableGradeConfigToken(gradeId, gradeContentToken, sdCardSerialNumber))
    }

    fun insertGradeGroupPackageMapping(gradeGroupPacakgesMapping: List<TableGradeGroupPackageMapping>)

    fun insertGradeGroupPackages(gradeGroupPackages: List<TableGradeGroupPackages>)

    fun insertGradeGroups(gradeGroups: List<TableGradeGroup>)

    fun insertGradeWithSubject(list: List<TableGradeWithSubject>)

    fun insertGrades(grades: List<TableGrade>)

    fun insertLessonProgresses(lessonProgress: List<LessonProgress>)

    fun insertLessons(tableLessons: List<TableLesson>)

    fun insertLikeDislike(list: LikeDislikeData)

    fun insertLikesDislikes(list: List<LikeDislikeData>)

    fun insertOptions(tableLessons: List<TableOption>)

    fun insertPracticeOption(list: List<PracticeQuestionOption>)

    fun insertPracticeQuestion(questions: List<TablePracticeQuestion>)

    fun insertPracticeQuestionMap(list: List<PracticeQuestionLessonMap>)

    /**
     * Converts each present section of the sync download and inserts it. Absent sections are
     * skipped. The progress-downloaded flag for the grade is written at the end in every case,
     * even when every section was null.
     */
    fun insertProgressData(learnerId: Long, gradeId: Long, syncDownloadData: SyncDownloadData) {
        // Lesson progress rows are tagged with the learner id only; the exam conversion below also
        // receives the grade.
        val lessonProgress = syncDownloadData.lessons?.let { with(LessonProgress) { it.toLessonProgress(learnerId) } }
        syncDownloadData.quizzes?.let { with(QuizServed) { it.toQuizServed(learnerId) } }
        syncDownloadData.practices?.let { with(PracticeServed) { it.toPracticeServed(learnerId) } }
        val testServedModel = syncDownloadData.tests?.let { with(TestServed) { it.toTestServed(learnerId) } }
        val examServedModel = syncDownloadData.exams?.let { with(ExamServed) { it.toExamServed(learnerId, gradeId) } }
        val badgesServedModel = syncDownloadData.badges?.let { with(BadgeServed) { it.toBadgesServed(learnerId) } }
        val likesDislikes = syncDownloadData.likes_dislikes?.lessons?.let { with(LikeDislikeData) { it.toLikeDislikeData() } }

        lessonProgress?.let {
            insertLessonProgresses(it)
        }

        // For tests and exams, served rows go in first, then their question rows, then selected
        // options.
        testServedModel?.let {
            insertTestsServed(it.testsServed)
            insertTestQuestionServed(it.testQuestionsServed)
            insertTestOptionSelected(it.testOptionsSelected)
        }

        examServedModel?.let {
            insertExamsServed(it.examsServed)
            insertExamQuestionServed(it.examQuestionsServed)
            insertExamOptionSelected(it.examOptionsSelected)
        }

        badgesServedModel?.let {
            insertBadgesServed(it.badgesServed)
            insertBadgeEntityData(it.badgesEntityData)
        }

        likesDislikes?.let {
            insertLikesDislikes(it)
        }

        // Example: a sync with only lessons present still ends by storing TableProgress(gradeId,
        // true).
        insertProgressDownloaded(TableProgress(gradeId, true))
    }

    fun insertProgressDownloaded(progress: TableProgress)

    fun insertQuestions(tableLessons: List<TableQuestion>)

    fun insertQuests(tableQuests: List<TableQuest>)

    fun insertRegisteredModule(module: List<TableRegisteredModules>)

    fun insertRequestCounselorCountryCodes(countryCodes: List<TableRequestCounselorCountryCodes>)

    fun insertSdCards(list: List<TableSdCard>)

    fun insertShippableCountries(countries: List<TableDongleShippableCountry>)

    fun insertStates(states: List<TableState>)

    fun insertSubjectGrade(list: List<TableSubjectGrade>)

    fun insertSubjects(tableSubjects: List<TableSubject>)

    fun insertSubscription(list: List<TableSubscription>)

    fun insertTableLiveLessons(list: List<TableLiveLessons>)

    fun insertTableModuleAndGradeMapping(list: List<TableModuleAndGradeMapping>)

    fun insertTableModuleSubject(list: List<TableModuleSubject>)

    fun insertTableModuleTestPrepMapping(list: List<TableModuleTestPrepMapping>)

    fun insertTableModules(list: List<TableModules>)

    fun insertTableTestPreps(tableTestPreps: List<TableTestPreps>)

    fun insertTableTutor(list: List<TableTutor>)

    fun insertTableTutorGradeMapping(list: List<TableTutorGradeMapping>)

    fun insertTableTutorSubjectMapping(list: List<TableTutorSubjectMapping>)

    fun insertTestOptionSelected(list: List<TestOptionSelected>)

    fun insertTestOptions(list: List<TableTestOption>)

    fun insertTestQuestionLessonMap(list: List<TestQuestionLessonMap>)

    fun insertTestQuestionMap(list: List<TestQuestionMap>)

    fun insertTestQuestionServed(practiceQuestionsServed: List<TestQuestionsServed>)

    fun insertTestQuestions(list: List<TableTestQuestion>)

    /**
     * Test counterpart of insertExamServed: a new UUID, total time, percentage score and the first
     * question's shown time. It needs a non-empty list for the same reason, since index 0 is read
     * after the score.
     */
    fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>
    ) {
        val testId = UUID.randomUUID()
        val selectedOptions = mutableListOf<TestOptionSelected>()
        var time_spent = 0L
        var correctCount = 0
        testQuestions.forEach {
            // The caller's objects are stamped with the new served id before insertion.
            it.test_served_id = testId
            time_spent += it.time_spent
            // Looked up by test_question_id; the option rows are built against the served
            // question's own id.
            val options = selectedOptionsIdMap.get(it.test_question_id)
            if (!options.isNullOrEmpty()) {
                selectedOptions.addAll(with(TestOptionSelected) { options.getTestOptionSelected(it.id) })
            }
            if (it.is_correct == true) correctCount++
        }
        // Example: 0 correct of 5 gives 0.0; 5 of 5 gives 100.0.
        val score = correctCount * 100.0 / testQuestions.size
        val time = testQuestions[0].shown_at
        insertTestServed(
            TestServed(testId, test_id, chapter_id, score, time_spent, time, false, learnerId, gradeId)
        )
        insertTestQuestionServed(testQuestions)
        insertTestOptionSelected(selectedOptions)
    }

    /**
     * Single-row insert used by the composite insertTestServed above.
     */
    fun insertTestServed(testServed: TestServed)

    fun insertTests(list: List<TableTest>)

    fun insertTestsServed(list: List<TestServed>)

    fun insertTransaction(list: List<TableTransaction>)

    fun insertUserSearch(userSearch: UserSearch)

    fun isAnyUpcomingLesson(id: Long): LiveData<Int>

    fun isModulePaid(moduleId: Long): LiveData<Boolean>

    fun isProgressDownloaded(gradeId: Long): Single<Boolean>

    fun isSubscriptionFree(learnerId: Long): Boolean

    fun removeAllDownloadProgressGroup(subjectId: Long, groupId: Long): Int

    fun removeGradeConfigToken(gradeId: Long)

    fun removeMultipleDownloads(subjectId: Long, chapter: Long, lessons: List<Long>): Int

    fun removeProgressDownloaded(gradeId: Long)

    fun removeSingleDownload(subjectId: Long, chapter: Long, questId: Long, lessonId: Long): Int

    /**
     * Returns the URL list from getBadgeImageUrls. Before that, a non-empty set read by
     * getAllBadgeImage is passed back to insertBadgeImage.
     */
    fun retrieveAllBadgeImage(isDownloaded: Boolean): List<String> {
        val allBadgeImage = getAllBadgeImage()
        if (allBadgeImage.isNotEmpty()) {
            insertBadgeImage(allBadgeImage)
        }
        return getBadgeImageUrls()
    }

    suspend fun saveBackgroundComponents(backgroundComponentEntities: List<BackgroundComponentEntity>)

    suspend fun saveChapterTests(chapterTests: List<ChapterTestEntity>)

    suspend fun saveChapters(chapterEntities: List<ChapterEntity>): List<Long>

    fun saveDownloadProgress(videoDownloadProgress: VideoDownloadProgress): Long

    /**
     * Replaces the content of one grade. Mappings, chapters and FTS rows are deleted for
     * metaGrade.id; subjects are cleaned; all test questions and exam questions are removed; exams
     * are deleted for the given package. Then boards, meta rows, mappings and the content token
     * are inserted.
     */
    fun saveGradeContent(
        gradeGroupPackageId: Long,
        boards: List<TableBoard>,
        metaGrade: TableMetaGrade,
        metaLanguage: TableMetaLanguage,
        gradeSubjectMappings: List<GradeSubjectMapping>,
        gradeContentToken: String,
        uniqueSerialId: String?
    ) {

        // All deletes run before any insert, so rows from the previous content of this grade
        // cannot survive alongside the new set.
        deleteGradeSubjectMapping(metaGrade.id)
        cleanSubjects()
        deleteAllChapter(metaGrade.id)
        deleteAllFtsSearch(metaGrade.id)
        deleteAllTestQuestions()
        deleteExams(gradeGroupPackageId)
        deleteExamQuestions()

        insertBoards(boards)
        insert(metaGrade)
        insert(metaLanguage)
        insert(gradeSubjectMappings)
        // The serial id may be null, and the token is stored under metaGrade.id.
        insertGradeConfigToken(
            gradeId = metaGrade.id,
            gradeContentToken = gradeContentToken,
            sdCardSerialNumber = uniqueSerialId
        )

    }

    /**
     * insertOrUpdateNonPreloadedLesson calls this and ignores the returned Long.
     */
    suspend fun saveLesson(lesson: LessonEntity): Long

    suspend fun saveLessonQuiz(lessonQuiz: LessonQuizEntity)

    suspend fun saveLessons(lessonEntities: List<LessonEntity>): List<Long>

    /**
     * Does nothing when moduleContent is null. Otherwise it clears modules, tutors and module
     * subjects, plus only the MODULE and LIVE_LESSON user-search and FTS rows, then inserts the
     * new set. Registered modules are not among the cleared tables.
     */
    fun saveLiveContent(moduleContent: ModulesContentWrapper?) {
        if (moduleContent != null) {
            deleteAllModules()
            deleteAllTutors()
            deleteAllModuleSubject()
            deleteAllLiveContentUserSearch(listOf("MODULE", "LIVE_LESSON"))
            deleteLiveContentFtsSearch(listOf("MODULE", "LIVE_LESSON"))
            // Subjects and tutors go in before the mappings and modules that refer to them, and
            // modules before their grade and test-prep mappings and live lessons.
            insertTableModuleSubject(moduleContent.tableModuleSubjects)
            insertTableTutor(moduleContent.tableTutors)
            insertTableTutorSubjectMapping(moduleContent.tableTutorSubjectMapping)
            insertTableTutorGradeMapping(moduleContent.tableTutorGradeMapping)
            insertTableModules(moduleContent.tableModules)
            insertTableModuleAndGradeMapping(moduleContent.tableModuleAndGradeMapping)
            insertTableModuleTestPrepMapping(moduleContent.tableModuleTestPrepMapping)
            insertTableLiveLessons(moduleContent.tableLiveLessons)
            insertFtsSearch(moduleContent.ftsSearch)
        }
    }

    suspend fun saveOptions(options: List<OptionEntity>)

    suspend fun saveQuestions(questions: List<QuestionEntity>)

    suspend fun saveQuests(questEntities: List<QuestEntity>): List<Long>

    /**
     * Refreshes app-wide configuration by clearing nine tables and inserting twelve lists.
     * Grade-with-subject rows are cleared but not refilled here. States, cities and badge grades
     * are inserted without a delete in this method.
     */
    fun saveSplashConfig(
        countries: List<TableCountry>,
        gradeGroupPackages: List<TableGradeGroupPackages>,
        gradeGroupPackageMapping: List<TableGradeGroupPackageMapping>,
        gradeGroups: List<TableGradeGroup>,
        grades: List<TableGrade>,
        badges: List<TableBadge>,
        badgeGrades: List<TableBadgeGrade>,
        states: List<TableState>,
        cities: List<TableCity>,
        shippableCountries: List<TableDongleShippableCountry>,
        requestCounselorCountryCodes: List<TableRequestCounselorCountryCodes>,
        tableTestPreps: List<TableTestPreps>,
    ) {
        deleteAllCountries()
        deleteAllGradeGroupPacakages()
        deleteAllGradeGropus()
        deleteAllGrades()
        deleteAllBadges()
        deleteAllGradeWithSubject()
        deleteAllShippableCountries()
        deleteAllRequestCounselorCountryCodes()
        deleteAllTestPreps()
        // Countries, grade groups and grades are inserted before the packages and mappings, and
        // badges before badge grades.
        insertCountries(countries)
        insertGradeGroups(gradeGroups)
        insertGrades(grades)
        insertGradeGroupPackages(gradeGroupPackages)
        insertGradeGroupPackageMapping(gradeGroupPackageMapping)
        insertBadges(badges)
        insertBadgeGrades(badgeGrades)
        insertStates(states)
        insertCities(cities)
        insertShippableCountries(shippableCountries)
        insertRequestCounselorCountryCodes(requestCounselorCountryCodes)
        insertTableTestPreps(tableTestPreps)
    }

    suspend fun saveSubject(subjectEntity: SubjectEntity): Long

    suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>)

    suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long>

    suspend fun saveThemes(themeEntities: List<ThemeEntity>)

    /**
     * Upserts by typeId, type and subjectId. When a match exists, only its date is set to the
     * current time and the other fields of userSearch are not written; otherwise the whole record
     * is inserted.
     */
    fun saveUserSearch(userSearch: UserSearch) {
        val previousRecord = checkUserSearchExists(
            typeId = userSearch.typeId, type = userSearch.type,
            subjectId = userSearch.subjectId
        )
        // Any number of matching rows, one or more, takes the update path.
        if (previousRecord.isNotEmpty()) updateSearchDate(
            date = Date(System.currentTimeMillis()),
            typeId = userSearch.typeId, type = userSearch.type,
            subjectId = userSearch.subjectId
        )
        else insertUserSearch(userSearch)
    }

    fun saveVideoLessonViewProgress(videoLessonViewProgress: VideoLessonViewProgress): Long

    fun setAllLessonUnRecommended()

    fun setAllQuestUnRecommended()

    fun setCompletedTrackingStatus(trackingStatus: Int, subjectId: Long, chapter: Long, questId: Long, lessonId: Long)

    fun setDownloadingTrackingStatus(
        trackingStatus: Int,
        subjectId: Long,
        chapter: Long,
        questId: Long,
        lessonId: Long
    )

    suspend fun setEncryptionPath(subjectId: Long, chapter: Long, questId: Long, lessonId: Long, filePath: String)

    suspend fun setExamAttempted(examId: Long)

    fun setHasLessonFailedDecryption(lessonId: Long)

    fun setIsLessonEncrypted(lessonId: Long)

    fun setLessonDownloadState(subjectId: Long, chapter: Long, questId: Long, lessonId: Long)

    fun setLessonRecommended(lessonId: Long)

    fun setPausedTrackingStatus(trackingStatus: Int, subjectId: Long, chapter: Long, questId: Long, lessonId: Long)

    fun setQuestRecommended(questId: Long)

    fun setResumedTrackingStatus(trackingStatus: Int, subjectId: Long, chapter: Long, questId: Long, lessonId: Long)

    fun updateBadgeImage(file_url: String, isDownloaded: Boolean)

    /**
     * Issues one single-URL update per entry; an empty list writes nothing.
     */
    fun updateBadgeImage(file_urls: List<String>, isDownloaded: Boolean) {
        for (url in file_urls) {
            updateBadgeImage(url, isDownloaded)
        }
    }

    /**
     * saveUserSearch uses this to refresh the date of an existing search identified by typeId,
     * type and subjectId.
     */
    fun updateSearchDate(date: Date, typeId: Long, type: String, subjectId: Long)

    fun updateSyncStatusBadgeServed(learnerId: Long, gradeId: Long)

    fun updateSyncStatusExamServed(learnerId: Long, gradeId: Long)

    fun updateSyncStatusLessonsProgress(learnerId: Long, gradeId: Long)

    fun updateSyncStatusLikeDislike()

    fun updateSyncStatusPracticeServed(learnerId: Long, gradeId: Long)

    fun updateSyncStatusQuizServed(learnerId: Long, gradeId: Long)

    fun updateSyncStatusTestServed(learnerId: Long, gradeId: Long)

}
