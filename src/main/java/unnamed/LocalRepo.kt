/*
 * Declares every local read and write that the sdk's repositories and view models call, all but
 * two of them as suspend functions to be called from a coroutine. Results come in three shapes:
 * plain values or nullable rows, Result wrappers that carry a failure as a value, and one Response
 * for the grade config token. Several reads take an isSynced flag with learner and grade ids, the
 * same ids that the updateSyncStatus functions take.
 */
package unnamed

import com.garsarel.sdk.db.table.TableLiveLessons

import android.content.Context
import android.util.Log
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import com.garsarel.sdk.repositories.DownloadFilter2
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.uiModel.DownloadLessonItem
import android.os.Bundle
import com.garsarel.sdk.db.OverallDownloadProgress.OverallResourcesDownloadProgress
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import java.io.File
import com.garsarel.sdk.AppJson
import com.garsarel.sdk.db.table.v2.LessonQuizEntity
import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.uiModel.LessonDownloadItem
import androidx.sqlite.db.SimpleSQLiteQuery
import com.garsarel.sdk.db.table.v2.QuestionEntity
import com.garsarel.sdk.db.table.v2.SubjectEntity
import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity
import com.garsarel.sdk.uiModel.LessonItem
import com.garsarel.sdk.uiModel.QuestWithLessons
import com.garsarel.sdk.db.entities.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.db.table.FtsSearch
import com.garsarel.sdk.db.table.TableAddress
import com.garsarel.sdk.db.table.TableSubscription
import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.db.table.TableModuleSubject
import com.garsarel.sdk.db.table.TableSdCard
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.db.table.TableGrade
import com.garsarel.sdk.db.table.TableGradeGroup
import com.garsarel.sdk.repositories.DownloadFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.garsarel.sdk.db.table.TableGradeConfigToken
import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.db.table.TableGradeGroupPackages
import com.garsarel.sdk.db.table.LessonProgress
import com.garsarel.sdk.db.table.LikeDislikeData
import com.garsarel.sdk.api.response.PreloadedLesson
import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import com.garsarel.sdk.uiModel.DownloadedLessonUIModel
import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes
import com.garsarel.sdk.db.table.PracticeQuestionsServed
import com.garsarel.sdk.db.table.PracticeServed
import com.garsarel.sdk.db.table.QuizQuestionsServed
import com.garsarel.sdk.db.table.QuizServed
import com.garsarel.sdk.db.table.TableDongleShippableCountry
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import android.util.LongSparseArray
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.TableRegisteredModules
import com.garsarel.sdk.api.response.Address
import com.garsarel.sdk.db.table.TestQuestionsServed
import com.garsarel.sdk.api.response.GradeContent
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.Subscription
import com.garsarel.sdk.db.table.GradeSubjectMapping
import com.garsarel.sdk.db.table.TableBoard
import com.garsarel.sdk.db.table.TableMetaGrade
import com.garsarel.sdk.db.table.TableMetaLanguage
import com.garsarel.sdk.db.table.VideoLessonViewProgress
import com.garsarel.sdk.api.response.LiveContent
import com.garsarel.sdk.db.table.ModulesContentWrapper
import com.garsarel.sdk.db.table.SplashTableWrapper
import com.garsarel.sdk.db.table.TestServed
import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity
import com.garsarel.sdk.db.table.v2.ThemeEntity
import com.garsarel.sdk.db.table.TableBadge
import com.garsarel.sdk.db.table.UserSearch
import dagger.hilt.android.qualifiers.ApplicationContext
import com.garsarel.sdk.db.*

/**
 * The sdk's local store (its Room database and preferences), as LocalRepoImpl implements it:
 * every read and write the repositories and view models make on this device.
 */
interface LocalRepo {
    // Returns the row itself, not a Result, so a failing read is not turned into a value here;
    // null is the only absent case the type allows.
    suspend fun fetchChapter(chapterId: Long): ChapterEntity?

    suspend fun fetchChapters(subjectId: Long): List<ChapterEntity>

    suspend fun fetchChaptersForGrade(subjectId: Long, gradeId: Long): List<ChapterEntity>

    suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity>

    suspend fun fetchChapterAndLessonCount(subjectId: Long): ChapterLessonCount

    // Needs all four ids from subject down to lesson; the nullable return leaves room for a lesson
    // that has no download row.
    suspend fun downloadLessonProgress(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long): VideoDownloadProgress?

    suspend fun clearDownloads(ids: List<Int>): Int

    // The group id is an Int while the other ids are Long; isChapterDownload is passed alongside
    // them, and the Int result carries no failure value of its own.
    suspend fun deleteDownload(subjectId: Long, groupId: Int, questId: Long, lessonId: Long, isChapterDownload: Boolean): Int

    suspend fun fetchAllDownloads(): List<VideoDownloadProgress>

    // On success a list of strings comes back to the caller rather than Unit, so a caller can read
    // which ids the call reports.
    suspend fun clearUniqueIds(uniqueIds: List<String>): Result<List<String>>

    suspend fun deleteAvailableSdCard(sdSerialId: String): Result<Unit>

    suspend fun checkLessonComplete(lessonId: Long): Boolean

    suspend fun fetchLesson(lessonId: Long): LessonEntity?

    suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity?

    suspend fun fetchLessons(chapterId: Long): List<LessonEntity>

    suspend fun fetchLessonsForQuestId(questId: Long): List<LessonEntity>

    // The question id is an Int, unlike the Long ids elsewhere, and the question type string is a
    // second key the caller must supply.
    suspend fun fetchOptions(questionId: Int, questionType: String): List<OptionEntity>

    suspend fun fetchQuestById(questId: Long): QuestEntity?

    suspend fun fetchQuestForChapter(subjectId: Long, chapterId: Int): List<QuestWithLessons>

    suspend fun fetchQuestForLessonId(lessonId: Long): QuestEntity?

    suspend fun fetchQuestProgress(questId: Long): Float?

    suspend fun fetchQuestionCountForChapterTestId(chapterTestId: Long): Int

    suspend fun fetchQuestionCountForSubjectPracticeId(subjectPracticeId: Long): Int

    // All four parent ids are Int, so Long ids from other calls need toInt() first, and a Long
    // above Int.MAX_VALUE (2147483647) would not fit.
    suspend fun fetchQuestionsForParentId(lessonId: Int, chapterTestId: Int, chapterId: Int, subjectPracticeId: Int): List<QuestionEntity>

    suspend fun fetchQuestsForChapterId(chapterId: Long): List<QuestEntity>

    suspend fun fetchSubject(subjectId: Long): SubjectEntity?

    suspend fun fetchSubjectId(subjectThemeKey: String): Long?

    suspend fun fetchSubjectThemeKeyFor(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long): String?

    suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity>

    suspend fun fetchTheme(subjectThemeKey: String): Theme?

    suspend fun fetchUiChapter(chapterId: Long): UiChapter?

    suspend fun fetchUiLesson(lessonId: Long): UiLesson?

    suspend fun fetchUiQuest(questId: Long): UiQuest?

    suspend fun fillGradeDisplayName(learners: List<Learner>): Result<Unit>

    // There are two layers of absence: a failed Result is a failed call, while a successful Result
    // may still hold null for no subscription row.
    suspend fun getActiveSubscription(learnerId: Long, gradeId: Long): Result<TableSubscription?>

    suspend fun getAddress(learnerId: Long, type: String): Result<List<TableAddress>>

    suspend fun getAllFtsSearch(searchText: String, subjectId: Long, gradeId: Long, isExtendedSearch: Boolean): Result<List<FtsSearch>>

    suspend fun getAllRecommendedLessons(gradeId: Long): Result<List<RecommendedLesson>>

    suspend fun getAllUserSearch(subjectId: Long, gradeId: Long): Result<List<UserSearch>>

    suspend fun getAttachedSdCard(gradeId: Long): Result<TableSdCard?>

    // downloadAction is an Int code here but an Int? in getDownloadsOnGradeForCurrentSubject,
    // where null is also accepted.
    suspend fun getChapterDownloadsInProgress(subjectId: Long, downloadAction: Int): ResumedChapterDownloads

    suspend fun getChapterLearningState(subjectId: Long, learnerId: Long, gradeId: Long): ContinueRecommendedQuest?

    suspend fun getChapterProgression(chapterId: Long): Double?

    suspend fun getConfigCountries(shouldHaveStates: Boolean, shouldHaveGrades: Boolean, shouldHaveGradeGroups: Boolean): List<Country>

    suspend fun getCountryGradeGroups(countryId: Long): Result<List<TableGradeGroup>>

    suspend fun getCountryGrades(countryId: Long): Result<List<TableGrade>>

    suspend fun getCurrentDownloadedLessons(subjectId: Long, chapterId: Long): DownloadedLessons

    // The filter is the nullable DownloadFilter, while getVideoDownloadProgress takes the separate
    // DownloadFilter2 type; the two are not interchangeable.
    suspend fun getDownloadProgressOnChapter(subjectId: Long, chapterId: Long, downloadAction: Int, myDownloads: DownloadFilter?): OverallDownloadProgress.OverallChapterDownloadProgress

    // This is not a suspend function: it returns the Flow at once, reading values needs a
    // collecting coroutine, and each emitted value may be null.
    fun getDownloadProgressOnChapterFlow(subjectId: Long, chapterId: Long, referenceItemCount: Int): Flow<OverallDownloadProgress.OverallChapterDownloadProgress?>

    suspend fun getDownloadedLessonsForChapter(subjectId: Long, chapterId: Long): List<DownloadLessonItem>

    // This is the only nullable downloadAction among these reads; each GradeChapterDownload
    // returned carries its own chapter data and DownloadItem list.
    suspend fun getDownloadsOnGradeForCurrentSubject(subjectId: Long, gradeId: Long, downloadAction: Int?): List<GradeChapterDownload>

    // examServedId is a String while the exam, learner and grade ids are Long; ExamSolution is a
    // typealias, so the result is an ExamSolutions.
    suspend fun getExamSolutions(examId: Long, learnerId: Long, gradeId: Long, examServedId: String): Result<ExamSolution>

    suspend fun getExamStatistics(examServedId: String): Result<List<ExamStatistics>>

    // FtsLesson and FtsQuest are typealiases of RecommendedLesson and QuestSearchResult, so these
    // results can be handled as those types.
    suspend fun getFtsMultipleLesson(lessonIds: List<Long>, subjectId: Long): Result<List<FtsLesson>>

    suspend fun getFtsMultipleQuests(questIds: List<Long>): Result<List<FtsQuest>>

    // Returns a nullable token row with no wrapper, while getGradeConfigToken returns the same row
    // type inside a Response.
    suspend fun getGradeAndSerialId(gradeId: Long): TableGradeConfigToken?

    suspend fun getGradeByGradeGroup(gradeGroupId: Long): Result<List<TableGrade>>

    suspend fun getGradeConfigToken(gradeId: Long): Response<TableGradeConfigToken>

    suspend fun getGradeGroupId(gradeId: Long, countryId: Long): Result<Long?>

    // The name is spelled getGradeGroupPacakgeIdFromGrade; callers and implementations must use it
    // as it stands.
    suspend fun getGradeGroupPacakgeIdFromGrade(gradeId: Long): Result<Long?>

    suspend fun getLastLikeDislike(lessonId: Long): Result<Boolean>

    suspend fun getLessonCountForChapter(chapterId: Long): Int

    // chapterId is an Int here while subjectId and questId are Long; the caller passes the quest
    // name and the lesson list as well as the ids.
    suspend fun getLessonDownloadsInProgress(subjectId: Long, chapterId: Int, questId: Long, questName: String, lessons: List<LessonItem>): OverAllResumedDownloads

    suspend fun getLessonProgress(isSynced: Boolean, learnerId: Long, gradeId: Long): Result<List<LessonProgress>>

    suspend fun getLessonSubject(lessonId: Long): SubjectEntity?

    suspend fun getLessonsPracticedByChapter(chapterId: Long, learnerId: Long, gradeId: Long): Result<List<PracticedLesson>>

    suspend fun getLikesDislikes(isSynced: Boolean): Result<List<LikeDislikeData>>

    suspend fun getLiveLessonByIds(ids: List<Long>): Result<List<TableLiveLessons>>

    suspend fun getLiveLessonDetail(id: Long): Result<LiveLessonDetail?>

    // This is the only member that is neither suspend nor Flow-returning, so it runs on the
    // calling thread and can be called outside a coroutine.
    fun clear(): Unit

    // The result is non-null, unlike downloadLessonProgress with the same four ids, so every
    // completed call yields a VideoLessonViewTimeStamp object.
    suspend fun getProgressOnVideoLessonViewing(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long): VideoLessonViewTimeStamp

    suspend fun getRealQuestProgress(subjectId: Long, chapterId: Long): List<DownloadedQuestUIModel>

    suspend fun getRecentlyWatchedList(learnerId: Long, gradeId: Long): Result<List<UiLessonWithProgress>>

    suspend fun getRequestCounselorCountryCodes(): Result<List<TableRequestCounselorCountryCodes>>

    suspend fun getServedBadges(isSynced: Boolean, learnerId: Long, gradeId: Long): Result<BadgesServedModel>

    suspend fun getServedExam(isSynced: Boolean, learnerId: Long, gradeId: Long): Result<ExamServedModel>

    // Success holds a Pair: first the served practice rows, then their question rows;
    // getServedQuiz has the same shape for quizzes.
    suspend fun getServedPractice(isSynced: Boolean, learnerId: Long, gradeId: Long): Result<Pair<List<PracticeServed>, List<PracticeQuestionsServed>>>

    suspend fun getServedQuiz(isSynced: Boolean, learnerId: Long, gradeId: Long): Result<Pair<List<QuizServed>, List<QuizQuestionsServed>>>

    suspend fun getServedTest(isSynced: Boolean, learnerId: Long, gradeId: Long): Result<TestServedModel>

    suspend fun getUpcomingRegisteredModules(subjectId: Long): Result<List<ModuleWithLesson>>

    suspend fun getTutorOtherUpcomingModules(id: Long, moduleId: Long): Result<List<ModuleWithLesson>>

    suspend fun getTestStatistics(testServedId: String): Result<List<TestStatistics>>

    // Takes 27 arguments: Long ids, an Int downloadId, Int codes for progress, statuses and
    // actions, Int flags such as isChapterDownloadScreen beside the Boolean isChapterDownload, and
    // nullable sizes and times. Many neighbours share a type, so a swapped pair still compiles,
    // and named arguments prevent that. The result is nullable.
    suspend fun getVideoDownloadProgress(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long, lessonName: String?, progress: Int, downloadStatus: Int, filePath: String?, downloadId: Int, isChapterDownload: Boolean, isChapterDownloadScreen: Int, isActionInitiatedInChapter : Int, folderPath: String?, directoryName: String?, downloadGroupStatus: Int, downloadAction : Int, failReason: String?, timeStamp: String?, myDownloads: DownloadFilter2?, isAlreadyDownloaded: Boolean, totalSize: Long?, pendingSize: Long?, pendingTime: Long?, downloadingTrackingStatus: Int, pauseTrackingStatus: Int, resumeTrackingStatus: Int, completedTrackingStatus: Int): OverallDownloadProgress?

    suspend fun getVideoLessonsUrl(subjectId: Long, chapterId: Long): List<DownloadLessonItem>

    suspend fun hasGradeData(gradeId: Long): Result<Boolean>

    // The result list is nullable, so a caller has both null and an empty list to handle;
    // isJsonFileAlreadyAvailable is passed along with the grades.
    suspend fun initializePreloadedContent(preloadedGrades: List<PreloadedGrade>, isJsonFileAlreadyAvailable: Boolean): List<PreloadedLessonData>?

    suspend fun insertLikeDislike(lessonId: Long, liked: Boolean): Result<Unit>

    suspend fun insertProgressData(learnerId: Long, gradeId: Long, syncDownloadData: SyncDownloadData): Result<Unit>

    suspend fun insertRegisteredModule(ids: List<Long>): Result<Unit>

    suspend fun isProgressDownloaded(gradeId: Long): Result<Boolean>

    suspend fun logOutDelete(learnerId: Long, gradeId: Long): Result<Unit>

    // Callers fill each DownloadDeleteItem by the field mapping its class states, not by the field
    // names; the Int result is returned unwrapped.
    suspend fun removeMultipleItems(itemsToDelete: List<DownloadDeleteItem>): Int

    suspend fun saveChapterTests(chapterTestEntities: List<ChapterTestEntity>): Unit

    // chapterId is an Int among Long ids, and the position and percentage come in as Long and
    // Float.
    suspend fun saveLessonPlaybackPosition(subjectId: Long, chapterId: Int, questId: Long, lessonId: Long, playbackPosition: Long, percentageCompleted: Float): Unit

    suspend fun saveLessonQuiz(lessonQuizEntity: LessonQuizEntity): Unit

    suspend fun saveLiveContent(liveContent: LiveContent?, gradeId: Long): Result<Unit>

    // Questions and their options are saved in one call, so both lists are passed together.
    suspend fun saveQuestions(questions: List<QuestionEntity>, options: List<OptionEntity>): Unit

    suspend fun saveSplashConfig(config: AppConfig): Result<Unit>

    // Returns FtsSearch rows, the type updateFtsSearch takes, so its output can be passed straight
    // on.
    suspend fun saveSubject(subjectEntity: SubjectEntity, chapterEntities: List<ChapterEntity>, questEntities: List<QuestEntity>, lessonEntities: List<LessonEntity>, gradeId: Long): List<FtsSearch>

    suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>): Unit

    suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long>

    suspend fun saveTestServed(testServed: TestServed): Unit

    suspend fun saveThemes(themeEntities: List<ThemeEntity>, backgroundComponents: List<BackgroundComponentEntity>): Unit

    // Takes one UserSearch but returns a Result holding UserSearchItem values, a different type
    // from the one saved.
    suspend fun saveUserSearch(searchSubjectId: Long, gradeId: Long, userSearch: UserSearch): Result<List<UserSearchItem>>

    // Two Boolean flags pick the source, lesson or test, each with its own id, plus a
    // perfect-score flag; both ids must be passed even when their flag is false, since none has a
    // default.
    suspend fun serveBadge(isFromLesson: Boolean, lessonId: Long, isFromTest: Boolean, testId: Long, isPerfectScore: Boolean, learnerId: Long, gradeId: Long): Result<List<TableBadge>>

    suspend fun setAppConfig(appConfig: AppConfig, apiToken: String): Unit

    suspend fun setExamAttempted(examId: Long): Unit

    suspend fun updateFtsSearch(ftsSearch: List<FtsSearch>): Unit

    // Each updateSyncStatus function takes the learner and grade ids except
    // updateSyncStatusLikeDislikes, which, like getLikesDislikes, takes neither.
    suspend fun updateSyncStatusBadgeServed(learnerId: Long, gradeId: Long): Result<Unit>

    suspend fun updateSyncStatusExamServed(learnerId: Long, gradeId: Long): Result<Unit>

    suspend fun updateSyncStatusLessonProgress(learnerId: Long, gradeId: Long): Result<Unit>

    suspend fun updateSyncStatusLikeDislikes(): Result<Unit>

    suspend fun updateSyncStatusPracticeServed(learnerId: Long, gradeId: Long): Result<Unit>

    suspend fun updateSyncStatusQuizServed(learnerId: Long, gradeId: Long): Result<Unit>

    suspend fun updateSyncStatusTestServed(learnerId: Long, gradeId: Long): Result<Unit>

    // This overloads fetchSubject(subjectId): the three-argument form adds grade and country ids,
    // and a one-argument call resolves to the other.
    suspend fun fetchSubject(subjectId: Long, gradeId: Long, countryId: Long): SubjectEntity?

    suspend fun fetchSubjectPracticeExams(subjectIds: List<Long>, countryId: Long): List<SubjectPracticeEntity>

    suspend fun getAllSubjectIds(): List<Long>

    suspend fun getModuleUpcomingLiveLessons(id: Long): Result<List<TableLiveLessons>>

    suspend fun getModulesByIds(ids: List<Long>): Result<List<ModuleWithLiveLessons>>

    suspend fun getPastLiveLessons(): Result<List<RegisteredLesson>>

    suspend fun getPastRegisteredModules(subjectId: Long): Result<List<Module>>

    // There are two overloads: this one takes the learner id with address and subscription lists,
    // and the other takes a whole LoginResponse.
    suspend fun saveAddressAndSubscription(
        learnerId: Long,
        addresses: List<Address>,
        subscriptions: List<Subscription>
    ): Result<Unit>

    suspend fun saveAddressAndSubscription(loginResponse: LoginResponse): Result<Unit>

    // Besides the package id and content, it takes the content token and card serial id as
    // Strings.
    suspend fun saveGradeContent(
        gradeGroupPackageId: Long,
        gradeContent: GradeContent,
        gradeContentToken: String,
        uniqueCardSerialId: String
    ): Result<Unit>

    // Parameters run lesson, quest, grade, then isComplete and timeSpent, with learnerId last,
    // unlike the learner-then-grade order of most calls here.
    suspend fun saveLessonProgress(
        lessonId: Long,
        questId: Long,
        gradeId: Long,
        isComplete: Boolean,
        timeSpent: Long,
        learnerId: Long
    ): Result<Unit>
}
