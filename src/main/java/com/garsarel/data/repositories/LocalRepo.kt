package com.garsarel.data.repositories

import com.garsarel.data.db.table.TableSubject
import com.garsarel.data.db.LicenseMpdAsset
import android.util.LongSparseArray

import com.garsarel.controllers.videoDownload.QuestState
import com.garsarel.controllers.videoDownload.adapter.ItemToDelete
import com.garsarel.controllers.videoDownload.viewModel.MyDownloads
import com.garsarel.data.api.response.Address
import com.garsarel.data.api.response.Config
import com.garsarel.data.api.response.DecryptionKeys
import com.garsarel.data.api.response.GradeContent
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LiveContent
import com.garsarel.data.api.response.LoginResponse
import com.garsarel.data.api.response.Subscription
import com.garsarel.data.api.response.SyncDownloadData
import com.garsarel.data.db.BadgesServedModel
import com.garsarel.data.db.ChapterLessonCount
import com.garsarel.data.db.ContinueRecommendedQuest
import com.garsarel.data.db.ExamServedModel
import com.garsarel.data.db.ExamStatistics
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.db.OverAllResumedDownloads
import com.garsarel.data.db.OverallDownloadProgress
import com.garsarel.data.db.ParsingPreloadedContentState
import com.garsarel.data.db.ResumedChapterDownloads
import com.garsarel.data.db.TestServedModel
import com.garsarel.data.db.TestStatistics
import com.garsarel.data.db.UiLessonWithProgress
import com.garsarel.data.db.table.ExamQuestionsServed
import com.garsarel.data.db.table.FtsSearch
import com.garsarel.data.db.table.LessonProgress
import com.garsarel.data.db.table.LikeDislikeData
import com.garsarel.data.db.table.PracticeQuestionsServed
import com.garsarel.data.db.table.PracticeServed
import com.garsarel.data.db.table.QuizQuestionsServed
import com.garsarel.data.db.table.QuizServed
import com.garsarel.data.db.table.TableAddress
import com.garsarel.data.db.table.TableBadge
import com.garsarel.data.db.table.TableDongleShippableCountry
import com.garsarel.data.db.table.TableGrade
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.db.table.TableGradeGroup
import com.garsarel.data.db.table.TableGradeGroupPackages
import com.garsarel.data.db.table.TableModuleSubject
import com.garsarel.data.db.table.TableRequestCounselorCountryCodes
import com.garsarel.data.db.table.TableSdCard
import com.garsarel.data.db.table.TableSubscription
import com.garsarel.data.db.table.TestQuestionsServed
import com.garsarel.data.db.table.TestServed
import com.garsarel.data.db.table.UserSearch
import com.garsarel.data.db.table.VideoDownloadProgress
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
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.ChapterOngoingProgress
import com.garsarel.data.uiModel.DownloadedChapterUIModel
import com.garsarel.data.uiModel.DownloadedQuestUIModel
import com.garsarel.data.uiModel.ExamHighlightModel
import com.garsarel.data.uiModel.ExamSolutionModel
import com.garsarel.data.uiModel.HighlightModel
import com.garsarel.data.uiModel.LessonDetailUIModel
import com.garsarel.data.uiModel.QuestLessonUIModel
import com.garsarel.data.uiModel.QuestToResume
import com.garsarel.data.uiModel.QuestUIModel
import com.garsarel.data.uiModel.SubjectData
import com.garsarel.data.uiModel.TestSolutionModel
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiLessonWithQuest
import com.garsarel.data.uiModel.UiLiveLessonEventDetail
import com.garsarel.data.uiModel.UiLiveLessons
import com.garsarel.data.uiModel.UiModules
import com.garsarel.data.uiModel.UiModulesAndLiveLesson
import com.garsarel.data.uiModel.UiPastLiveLesson
import com.garsarel.data.uiModel.UiQuest
import com.garsarel.data.uiModel.UiUserSearch
import com.garsarel.util.Response

/**
 * The contract mixes two styles. Callback methods report through an onSuccess and onFailure pair,
 * and the failure message may be null, so callers must not rely on getting text. Suspend methods
 * return their result directly.
 */
interface LocalRepo {

    // Method used for checking completion of a lesson

    suspend fun checkLessonComplete(lessonId: Long): Boolean

    /**
     * Saving search to local db
     */
    fun saveUserSearch(
        searchSubjectId: Long,
        gradeId: Long,
        userSearch: UserSearch,
        onSuccess: (List<UiUserSearch>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * SD cards are addressed by their String serial id, not by a numeric id.
     */
    fun deleteAvailableSdCard(
        sdSerialId : String,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )
    /**
     * The outcome is returned as a ParsingPreloadedContentState value rather than through
     * callbacks, and the keys are passed in by the caller.
     */
    suspend fun fetchPreloadedContent(filePath: String, keys:DecryptionKeys): ParsingPreloadedContentState

    /**
     * The success callback receives a list of strings once the ids have been processed.
     */
    fun clearUniqueIds(
        uniqueIds: List<String>,
        onSuccess: (List<String>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Getting user search
     */
    fun getAllUserSearch(
        subjectId: Long,
        gradeId: Long,
        onSuccess: (List<UiUserSearch>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Getting all module subjects
     */
    fun getAllSubjectsModules(
        onSuccess: (List<TableModuleSubject>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Getting all recommended lessons
     */
    fun getAllRecommendedLessons(
        gradeId: Long,
        onSuccess: (List<UiLessonWithQuest>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Getting all fts search
     */
    fun getAllFtsSearch(
        searchText: String,
        subjectId: Long,
        gradeId: Long,
        isExtendedSearch: Boolean,
        onSuccess: (List<FtsSearch>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Fetch multiple Lesson
     */
    fun getFtsMultipleLesson(
        lessonIds: List<Long>,
        subjectId: Long,
        onSuccess: (List<UiLessonWithQuest>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Checking whether data exists for a grade
     */
    fun hasGradeData(
        gradeId: Long,
        onSuccess: (Boolean) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Deleting user data when logout
     */
    fun logOutDelete(
        learnerId: Long, gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    /**
     * Removing token from local db
     */
    fun removeGradeConfigToken(
        gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )


    /**
     * Fetching multiple Quest
     */
    fun getFtsMultipleQuests(
        questIds: List<Long>,
        onSuccess: (List<UiQuest>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Saving splash config to local db
     */
    fun saveSplashConfig(
        config: Config,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The live content is stored against the given gradeId.
     */
    fun saveLiveContent(
        liveContent: LiveContent, gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    /**
     * Fetching lessons from db
     */
    fun getLessonsPracticedByChapter(
        chapterId: Long,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<UiLesson>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * This is the suspend overload of the callback version above. It takes the same ids and
     * returns the list directly, and the compiler picks it when no callbacks are passed.
     */
    suspend fun getLessonsPracticedByChapter(
        chapterId: Long,
        learnerId: Long,
        gradeId: Long
    ): List<UiLesson>

    /**
     * The success value may be null, so callers must handle the case where no lesson matches.
     */
    fun getLiveLessonDetail(
        id: Long, onSuccess: (UiLiveLessons?) -> Unit, onFailure: (String) -> Unit
    )

    fun getLiveLessonByIds(
        ids: List<Long>, onSuccess: (List<UiLiveLessons>) -> Unit, onFailure: (String) -> Unit
    )

    fun getLessonsOfCurrentWeek(
        onSuccess: (List<UiLiveLessons>) -> Unit, onFailure: (String) -> Unit
    )

    fun getModulesByIds(
        ids: List<Long>, onSuccess: (List<UiModulesAndLiveLesson>) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The event detail passed to onSuccess may be null.
     */
    fun getLiveLessonDetailForEvent(
        id: Long, onSuccess: (UiLiveLessonEventDetail?) -> Unit, onFailure: (String) -> Unit
    )

    fun getPastLiveLessons(
        onSuccess: (List<UiPastLiveLesson>) -> Unit, onFailure: (String) -> Unit
    )

    fun insertRegisteredModule(
        ids: List<Long>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    fun getPastRegisteredModules(
        subjectId: Long, onSuccess: (List<UiModules>) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The module passed to onSuccess may be null.
     */
    fun getModuleDetails(
        id: Long, onSuccess: (UiModules?) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The subject id passed to onSuccess may be null.
     */
    fun getSubjectIdByModuleId(
        id: Long, onSuccess: (Long?) -> Unit, onFailure: (String) -> Unit
    )

    fun getUpcomingRegisteredModules(
        subjectId: Long,
        onSuccess: (List<UiModulesAndLiveLesson>) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getTutorOtherUpcomingModules(
        id: Long,
        moduleId: Long,
        onSuccess: (List<UiModulesAndLiveLesson>) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getModuleUpcomingLiveLessons(
        id: Long, onSuccess: (List<UiLiveLessons>) -> Unit, onFailure: (String) -> Unit
    )


    /**
     * The three flags are passed through to the implementation. The success callback may receive
     * null, so callers must handle a missing config.
     */
    fun getSplashConfig(
        shouldHaveStates: Boolean,
        shouldHaveGrades: Boolean,
        shouldHaveGradeGroups: Boolean,
        onSuccess: (Config?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * This returns the grade token row wrapped in Response. The getGradeAndSerialId method below
     * returns the same row type as a nullable value, so the two report a missing row in different
     * ways.
     */
    suspend fun getGradeConfigToken(gradeId: Long) : Response<TableGradeConfigToken>

    suspend fun getGradeAndSerialId(gradeId: Long): TableGradeConfigToken?

    /**
     * Saving content to local db
     */
    fun saveGradeContent(
        gradeGroupPackageId: Long,
        gradeContent: GradeContent,
        gradeContentToken: String,
        uniqueCardSerialId: String,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Saving lessons likes and dislikes
     */
    fun insertLikeDislike(
        lessonId: Long, liked: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    /**
     * Getting last like or dislike of a lesson
     */
    fun getLastLikeDislike(
        lessonId: Long, onSuccess: (Boolean) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * Saving exam after submitting
     */
    fun insertExamServed(
        exam_id: Long,
        subject_id: Long,
        learnerId: Long, gradeId: Long,
        examQuestions: List<ExamQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<MutableList<Long>>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Saving test when submitting
     */
    fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long, gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<MutableList<Long>>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The sync-status updates for quiz, practice, exam and test are each scoped by learner and
     * grade.
     */
    fun updateSyncStatusQuizServed(
        learnerId: Long, gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    fun updateSyncStatusPracticeServed(
        learnerId: Long, gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    fun updateSyncStatusExamServed(
        learnerId: Long, gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    fun updateSyncStatusTestServed(
        learnerId: Long, gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The success callback receives two lists, the served quiz rows and their question rows. The
     * isSynced flag selects which rows are returned.
     */
    fun getServedQuiz(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<QuizServed>, List<QuizQuestionsServed>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The success callback receives two lists, the practice rows and their question rows, in the
     * same way as getServedQuiz.
     */
    fun getServedPractice(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<PracticeServed>, List<PracticeQuestionsServed>) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getServedExam(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (ExamServedModel) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getServedTest(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (TestServedModel) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getServedBadges(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (BadgesServedModel) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Saving lesson progress
     */
    fun insertProgressData(
        learnerId: Long,
        gradeId: Long,
        syncDownloadData: SyncDownloadData,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    fun saveLessonProgress(
        lessonId: Long,
        questId: Long,
        gradeId: Long,
        isComplete: Boolean,
        timeSpent: Long,
        learnerId: Long,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Getting lesson progress
     */
    fun getLessonProgress(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<LessonProgress>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * This method has no learner or grade parameters, unlike the other served-data getters, so the
     * query is not scoped by either.
     */
    fun getLikesDislikes(
        isSynced: Boolean,
        onSuccess: (List<LikeDislikeData>) -> Unit,
        onFailure: (String) -> Unit
    )

    fun updateSyncStatusLessonProgress(
        learnerId: Long, gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    /**
     * This method takes no learner or grade, matching getLikesDislikes, which is also not scoped
     * by learner or grade.
     */
    fun updateSyncStatusLikeDislikes(
        onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    fun updateSyncStatusBadgeServed(
        learnerId: Long, gradeId: Long, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    /**
     * This is checked per grade.
     */
    fun isProgressDownloaded(
        gradeId: Long,
        onSuccess: (Boolean) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The served id is a String, while testId elsewhere is a Long, so these ids are not
     * interchangeable.
     */
    fun getTestStatistics(
        testServedId: String,
        onSuccess: (List<TestStatistics>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * This method takes both the Long test id and the String served id. The result may be null.
     */
    fun getTestSolutions(
        testId: Long,
        learnerId: Long,
        gradeId: Long,
        testServedId: String,
        onSuccess: (TestSolutionModel?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Exam Analytics and Solutions
     */
    fun getExamStatistics(
        examServedId: String,
        onSuccess: (List<ExamStatistics>) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * This has the same shape as getTestSolutions. The Long examId and the String examServedId are
     * separate keys, and the result may be null.
     */
    fun getExamSolutions(
        examId: Long,
        learnerId: Long,
        gradeId: Long,
        examServedId: String,
        onSuccess: (ExamSolutionModel?) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getLatestTestServedHighlight(
        test_id: Long,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (HighlightModel?) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Unlike the test variant above, this method takes no gradeId, so it is keyed by the exam and
     * the learner only.
     */
    fun getLatestExamServedHighlight(
        exam_id: Long,
        learnerId: Long,
        onSuccess: (ExamHighlightModel?) -> Unit,
        onFailure: (String) -> Unit
    )

    fun fillGradeDisplayName(
        learners: List<Learner>,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The card passed to onSuccess may be null.
     */
    fun getAttachedSdCard(
        gradeId : Long ,
        onSuccess: (TableSdCard?) -> Unit,
        onFailure: (String) -> Unit
    )

    fun saveAddress(
        address: Address, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    fun saveAddressAndSubscription(
        loginResponse: LoginResponse,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    )


    fun getRecentlyWatchedList(
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<UiLessonWithProgress>) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getShippableCountry(
        onSuccess: (List<TableDongleShippableCountry>) -> Unit, onFailure: (String) -> Unit
    )

    fun getAddress(
        learnerId: Long, type: String, onSuccess: (List<TableAddress>) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The subscription passed to onSuccess may be null.
     */
    fun getActiveSubscription(
        learnerId: Long,
        gradeId: Long,
        onSuccess: (TableSubscription?) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getRequestCounselorCountryCodes(
        onSuccess: (List<TableRequestCounselorCountryCodes>) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The id passed to onSuccess may be null.
     */
    fun getGradeGroupPacakgeIdFromGrade(
        gradeId: Long, onSuccess: (Long?) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The lookup is keyed by both grade and country, and the package passed to onSuccess may be
     * null.
     */
    fun getGradeGroupPackage(
        gradeId: Long, countryId: Long, onSuccess: (TableGradeGroupPackages?) -> Unit, onFailure: (String) -> Unit
    )

    fun getGradeByGradeGroup(
        gradeGroupId: Long, onSuccess: (List<TableGrade>) -> Unit, onFailure: (String) -> Unit
    )

    /** The subjects that have chapters in grade [gradeId], by position. */
    fun getAllSubjects(gradeId: Long, success: (List<TableSubject>) -> Unit, errorBlock: (String) -> Unit)

    /**
     * The licence assets to load for lesson [lessonId] of quest [questId] in grade [gradeId] (see
     * GarsaRelDao.getAllLessonLicense); [freebie] null means every lesson.
     */
    fun getAllLessonLicense(
        freebie: Boolean?, gradeId: Long, lessonId: Long, questId: Long,
        onSuccess: (List<LicenseMpdAsset>) -> Unit, onFailure: (String) -> Unit
    )

    fun getCountryGrades(
        countryId: Long, onSuccess: (List<TableGrade>) -> Unit, onFailure: (String) -> Unit
    )

    fun getCountryGradeGroups(
        countryId: Long, onSuccess: (List<TableGradeGroup>) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The lookup is keyed by both grade and country, and the result may be null.
     */
    fun getGradeGroupId(
        gradeId: Long, countryId: Long, onSuccess: (Long?) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * This overload takes the learner id and the address and subscription lists explicitly. The
     * other overload takes a whole LoginResponse.
     */
    fun saveAddressAndSubscription(
        learnerId: Long, addresses: List<Address>, subscriptions: List<Subscription>, onSuccess: () -> Unit, onFailure: (String) -> Unit
    )

    /**
     * The lesson and test context are both passed along with their flags. The success callback
     * receives a list of badges.
     */
    fun serveBadge(
        isFromLesson: Boolean,
        lessonId: Long,
        isFromTest: Boolean,
        testId: Long,
        isPerfectScore: Boolean,
        learnerId: Long,
        gradeId: Long,
        onSuccess: (List<TableBadge>) -> Unit,
        onFailure: (String) -> Unit
    )

    fun getGradeAndTestPreps(
        onSuccess: (List<GradeAndTestPreps>) -> Unit, onFailure: (String) -> Unit
    )

    /**
     * groupId is an Int, while the other ids are Long. The result is an Int.
     */
    suspend fun deleteDownload(
        subjectId: Long,
        groupId: Int,
        questId: Long,
        lessonId: Long,
        isChapterDownload: Boolean
    ): Int

    /**
     * The download ids here are Ints, not the Long ids used for lessons and quests.
     */
    suspend fun clearDownloads(ids: List<Int>): Int

    suspend fun removeMultipleItems(itemsToDelete: List<ItemToDelete>): Int

    suspend fun setExamAttempted(examId: Long)


    /**
     * The return type is non-null, so a lesson without a quiz cannot be reported as null.
     */
    suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity

    /**
     * The result is non-null for any set of ids passed in.
     */
    suspend fun getDownloadProgressOnLesson(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): OverallDownloadProgress

    suspend fun downloadLessonProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
    ): VideoDownloadProgress?

    /**
     * The four tracking status parameters default to -1, so callers may leave out any of them and
     * the implementation receives -1. Several flags here, such as isChapterDownloadScreen and
     * isActionInitiatedInChapter, are typed Int rather than Boolean, so they must be passed as
     * numbers.
     */
    suspend fun getVideoDownloadProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        progress: Int,
        downloadStatus: Int,
        filePath: String,
        downloadId: Int,
        isChapterDownload: Boolean,
        isChapterDownloadScreen: Int,
        isActionInitiatedInChapter: Int,
        folderPath: String,
        directoryName: String,
        downloadGroupStatus: Int,
        downloadAction: Int,
        timeStamp: String,
        myDownloads: MyDownloads,
        isAlreadyDownloaded: Boolean,
        downloadingTrackingStatus: Int = -1,
        pauseTrackingStatus: Int = -1,
        resumeTrackingStatus: Int = -1,
        completedTrackingStatus: Int = -1
    ): OverallDownloadProgress


    suspend fun getDownloadedLessonsForChapter(
        subjectId: Long,
        chapterId: Long,
    ): List<LessonDetailUIModel>

    suspend fun getCurrentDownloadedLessons(subjectId: Long, chapterId: Long): QuestState

    /**
     * downloadAction is nullable here, so callers may omit the filter by passing null.
     */
    suspend fun getDownloadsOnGradeForCurrentSubject(
        subjectId: Long,
        gradeId: Long,
        downloadAction: Int?
    ): List<DownloadedChapterUIModel>

    suspend fun getSubjectName(subjectId: Long): String

    /**
     * chapterId is an Int here, while most methods in this interface take chapter ids as Long, so
     * callers may need to convert.
     */
    suspend fun getLessonDownloadsInProgress(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        questName: String,
        lessons: List<QuestLessonUIModel>
    ): OverAllResumedDownloads

    /**
     * Saving subjects, chapters, quests & lessons into database.
     */
    suspend fun saveSubject(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>,
        gradeId: Long
    ): List<FtsSearch>

    /**
     * This returns a list of Long values for the saved subjects.
     */
    suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long>

    // Method to update Fts search
    suspend fun updateFtsSearch(ftsSearch: List<FtsSearch>)

    // Method used to get all subject ids
    suspend fun getAllSubjectIds(): List<Long>

    suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>)

    /**
     * This overload selects practice exams by grade group. The next overload selects them by
     * subject ids plus country.
     */
    suspend fun fetchSubjectPracticeExams(gradeGroupId: Long): List<SubjectPracticeEntity>

    suspend fun fetchSubjectPracticeExams(
        subjectIds: List<Long>,
        countryId: Long
    ): List<SubjectPracticeEntity>

    suspend fun fetchQuestionCountForSubjectPracticeId(subjectPracticeId: Long): Int

    /**
     * Returns subject for the given subject, grade and country ids.
     */
    suspend fun fetchSubject(subjectId: Long, gradeId: Long, countryId: Long): SubjectEntity?

    /**
     * Subjects for a grade id and current country
     */
    suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity>

    /**
     * The progression is returned as a Double.
     */
    suspend fun getChapterProgression(chapterId: Long): Double

    /**
     * Returns all chapter for a given subject id
     */
    suspend fun fetchChapters(subjectId: Long): List<ChapterEntity>

    suspend fun fetchChapterAndLessonCount(subjectId: Long): ChapterLessonCount

    suspend fun fetchChaptersForGrade(subjectId: Long, gradeId: Long): List<ChapterEntity>

    suspend fun fetchQuestsForChapterId(chapterId: Long): List<QuestEntity>

    suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity>

    suspend fun getChapterCountForSubject(subjectId: Long): Int

    /**
     * Returns all lessons for a given chapter id.
     */
    suspend fun fetchLessons(chapterId: Long): List<LessonEntity>

    suspend fun fetchQuestionCountForChapterTestId(chapterTestId: Long): Int

    /**
     * Returns chapter by id
     */
    suspend fun fetchChapter(chapterId: Long): ChapterEntity?

    /**
     * Returns ui Chapter by id
     */
    suspend fun fetchUiChapter(chapterId: Long): UiChapter?

    /**
     * Get Subject by id
     */
    suspend fun fetchSubject(subjectId: Long): SubjectEntity?

    /**
     * Get Subject id by theme key
     */
    suspend fun fetchSubjectId(subjectThemeKey: String): Long?

    /**
     * Get Subject theme key by id
     */
    suspend fun fetchSubjectThemeKeyFor(
        subjectId: Long = -1,
        chapterId: Long = -1,
        questId: Long = -1,
        lessonId: Long = -1
    ): String

    /**
     * Get theme
     */
    suspend fun fetchTheme(subjectThemeKey: String): Theme

    suspend fun fetchOptions(questionId: Int, questionType: String): List<OptionEntity>

    /**
     * chapterId is an Int here, as in fetchDownloadedQuestsForChapter. getRealQuestProgress takes
     * it as a Long.
     */
    suspend fun fetchQuestForChapter(subjectId: Long, chapterId: Int): List<QuestUIModel>

    suspend fun getRealQuestProgress(subjectId: Long, chapterId: Long): List<DownloadedQuestUIModel>

    suspend fun fetchDownloadedQuestsForChapter(subjectId: Long, chapterId: Int): List<DownloadedQuestUIModel>

    suspend fun getVideoLessonsUrl(
        subjectId: Long,
        chapterId: Long
    ): List<LessonDetailUIModel>

    /**
     * The result may be null, so callers must handle the case with no stored position.
     */
    suspend fun getProgressOnVideoLessonViewing(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long): VideoLessonViewTimeStamp?

    suspend fun saveLessonPlaybackPosition(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        lessonId: Long,
        playbackPosition: Long,
        percentageCompleted: Float
    )
    // Method used to fetch all downloads
    suspend fun fetchAllDownloads(): List<VideoDownloadProgress>

    /**
     * myDownloads defaults to MyDownloads.None when the caller does not pass it.
     */
    suspend fun getDownloadProgressOnChapter(
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: MyDownloads = MyDownloads.None
    ): OverallDownloadProgress

    suspend fun getChapterDownloadsInProgress(
        subjectId: Long,
        downloadAction: Int
    ): ResumedChapterDownloads

    suspend fun fetchLessonsForQuestId(questId: Long): List<LessonEntity>

    // Get real chapter progress
    suspend fun getRealChapterProgress(
        subjectId: Long,
        chapterId: Long,
        gradeId : Long? = null,
        downloadAction: Int? = null
    ): ChapterOngoingProgress?

    suspend fun getSubjectThemeIcon(subjectId: Long): SubjectData?

    suspend fun getLessonCountForChapter(chapterId: Long): Int

    /**
     * The return type is non-null, unlike fetchUiLesson, so this method cannot signal a missing
     * lesson by returning null.
     */
    suspend fun fetchLesson(lessonId: Long): LessonEntity?

    /**
     * The return type is non-null, unlike fetchQuestForLessonId, so a missing quest cannot be
     * reported as null.
     */
    suspend fun fetchQuestById(questId: Long): QuestEntity

    suspend fun fetchUiLesson(lessonId: Long): UiLesson?

    suspend fun fetchUiQuest(questId: Long): UiQuest?

    suspend fun fetchUiQuestToResume(questId: Long): QuestToResume?

    suspend fun fetchQuestProgress(questId: Long): Float?

    suspend fun fetchQuestForLessonId(lessonId: Long): QuestEntity?

    suspend fun saveQuestions(questions: List<QuestionEntity>, options: List<OptionEntity>)

    /**
     * Every parent id defaults to -1, so a caller passes only the kind of parent it has, for
     * example lessonId alone, and the others stay at -1.
     */
    suspend fun fetchQuestionsForParentId(
        lessonId: Int = -1,
        chapterTestId: Int = -1,
        chapterId: Int = -1,
        subjectPracticeId: Int = -1
    ): List<QuestionEntity>

    suspend fun saveChapterTests(chapterTestEntities: List<ChapterTestEntity>)

    suspend fun saveLessonQuiz(lessonQuizEntity: LessonQuizEntity)
    /**
     * This method takes no arguments, so it is not scoped to any subject, grade or learner.
     */
    suspend fun clearSubjectsContent()

    /**
     * Themes and their background components are saved in one call.
     */
    suspend fun saveThemes(
        themeEntities: List<ThemeEntity>,
        backgroundComponents: List<BackgroundComponentEntity>
    )

    suspend fun getChapterLearningState(
        subjectId: Long,
        learnerId: Long,
        gradeId: Long
    ): ContinueRecommendedQuest?


    /**
     * This is a suspend counterpart for storing a single TestServed row. insertTestServed uses
     * callbacks instead.
     */
    suspend fun saveTestServed(testServed: TestServed)

}
