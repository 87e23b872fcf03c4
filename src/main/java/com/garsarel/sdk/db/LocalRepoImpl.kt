/*
 * Implements the local repository for learning content, learner records and offline downloads,
 * built on one dao, a preference helper, an analytics object and a Json decoder. Catalogue reads
 * and writes for subjects, chapters, quests, lessons, questions, themes and search rows mostly
 * pass straight to the dao. Preloaded content is read from preloaded_content.json in the app files
 * directory, seeded into the database, and held in the cachedPreloadedGrades field until clear()
 * empties it. Downloads have two parallel halves, lesson videos and lesson resources:
 * getVideoDownloadProgress and getResourceDownloadProgress save a progress row, carry tracking
 * flags over from the stored row, then rebuild an aggregate whose branches decide which rows count
 * and which Status to report. Most Result-returning methods run their dao call inside runCatching.
 * On failure they put the error text under the key "Error" in a Bundle and return whatever an
 * analytics helper gives back for the generic message.
 */
package com.garsarel.sdk.db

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
import unnamed.Analytics
import unnamed.DownloadItem
import unnamed.LessonDownloadInfo
import unnamed.LocalRepo
import unnamed.ModuleItem
import unnamed.LiveLessonDetail
import unnamed.moduleId
import unnamed.ModuleWithLiveLessons
import com.garsarel.sdk.db.table.v2.LessonEntity
import com.garsarel.sdk.uiModel.DownloadLessonItem
import unnamed.AnalyticsErrorHelper
import android.os.Bundle
import com.garsarel.sdk.db.OverallDownloadProgress.OverallResourcesDownloadProgress
import unnamed.AnalyticsLogger
import unnamed.ErrorMessageFormatter
import com.garsarel.sdk.db.table.v2.ChapterEntity
import com.garsarel.sdk.db.table.v2.ChapterTestEntity
import java.io.File
import unnamed.FailureReporter
import unnamed.cleanErrorMessage
import unnamed.reportFailure
import com.garsarel.sdk.AppJson
import com.garsarel.sdk.db.table.v2.LessonQuizEntity
import com.garsarel.sdk.db.table.v2.OptionEntity
import com.garsarel.sdk.db.table.v2.QuestEntity
import com.garsarel.sdk.uiModel.LessonDownloadItem
import unnamed.DownloadedQuest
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
import unnamed.UiChapter
import unnamed.UiLesson
import unnamed.UiQuest
import unnamed.UiQuestToResume
import unnamed.logUnexpectedError
import unnamed.toAnalyticsParam
import com.garsarel.sdk.db.table.FtsSearch
import com.garsarel.sdk.db.table.TableAddress
import com.garsarel.sdk.db.table.TableSubscription
import unnamed.RecommendedLesson
import unnamed.formatErrorMessage
import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.db.table.TableModuleSubject
import com.garsarel.sdk.db.table.TableSdCard
import unnamed.reportError
import com.garsarel.sdk.api.response.Country
import com.garsarel.sdk.db.table.TableGrade
import com.garsarel.sdk.db.table.TableLiveLessons
import com.garsarel.sdk.db.table.TableGradeGroup
import com.garsarel.sdk.repositories.DownloadFilter
import unnamed.QuestLessonDownload
import unnamed.getSanitizedString
import unnamed.logError
import kotlinx.coroutines.flow.Flow
import unnamed.DownloadedLessons
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.ChapterProgress
import unnamed.GradeChapterDownload
import unnamed.SubjectDownloadCount
import com.garsarel.sdk.db.table.TableGradeConfigToken
import com.garsarel.sdk.api.response.Grade
import unnamed.logErrorResult
import unnamed.toAnalyticsValue
import com.garsarel.sdk.db.table.TableGradeGroupPackages
import unnamed.ErrorHelper
import unnamed.toLogMessage
import unnamed.logAndThrowException
import unnamed.AnalyticsParam
import unnamed.recordCrash
import unnamed.ExamSolution
import unnamed.FtsLesson
import unnamed.FtsQuest
import unnamed.ExamServedHighlight
import unnamed.TestServedHighlight
import com.garsarel.sdk.db.table.LessonProgress
import com.garsarel.sdk.db.table.LikeDislikeData
import unnamed.PracticedLesson
import com.garsarel.sdk.api.response.PreloadedLesson
import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp
import com.garsarel.sdk.uiModel.DownloadedLessonUIModel
import unnamed.AnalyticsImpl
import unnamed.DownloadedQuestUIModel
import unnamed.RepoHelper
import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes
import unnamed.AnalyticsTracker
import com.garsarel.sdk.db.table.PracticeQuestionsServed
import com.garsarel.sdk.db.table.PracticeServed
import com.garsarel.sdk.db.table.QuizQuestionsServed
import com.garsarel.sdk.db.table.QuizServed
import unnamed.AnalyticsService
import com.garsarel.sdk.db.table.TableDongleShippableCountry
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.SubjectThemeIcon
import unnamed.TestSolutions
import unnamed.formatError
import unnamed.logFailure
import unnamed.ModuleWithLesson
import unnamed.normalizeMessage
import android.util.LongSparseArray
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.TableRegisteredModules
import com.garsarel.sdk.sp.KeyValueStoreImpl
import unnamed.MessageFormatter
import com.garsarel.sdk.api.response.Address
import com.garsarel.sdk.db.table.TestQuestionsServed
import unnamed.DownloadDeleteItem
import unnamed.ResourceDeleteItem
import com.garsarel.sdk.api.response.GradeContent
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.api.response.Subscription
import com.garsarel.sdk.db.table.GradeSubjectMapping
import com.garsarel.sdk.db.table.TableBoard
import com.garsarel.sdk.db.table.TableMetaGrade
import com.garsarel.sdk.db.table.TableMetaLanguage
import com.garsarel.sdk.db.table.VideoLessonViewProgress
import unnamed.MessageUtils
import com.garsarel.sdk.api.response.LiveContent
import com.garsarel.sdk.db.table.ModulesContentWrapper
import com.garsarel.sdk.db.table.SplashTableWrapper
import com.garsarel.sdk.db.table.TestServed
import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity
import com.garsarel.sdk.db.table.v2.ThemeEntity
import unnamed.toErrorMessage
import com.garsarel.sdk.db.table.TableBadge
import com.garsarel.sdk.db.table.UserSearch
import unnamed.StringHelper
import unnamed.UserSearchItem
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Log tag for the calls that pass TAG. Many log calls in this class pass the same text as a
 * literal instead, so changing this value does not rename every log line.
 */
private const val TAG = "LocalRepoImpl"

/**
 * appContext supplies filesDir for the preloaded JSON file. spHelper supplies the learner, grade,
 * user id and key-value store. json decodes preloaded content in deserializePreloadedContent and
 * fetchSubjects. analytics is cast at most error sites to the reporting interface that site calls:
 * AnalyticsLogger, AnalyticsTracker, AnalyticsService, FailureReporter or AnalyticsImpl.
 */
class LocalRepoImpl(
    private val appContext: Context,
    private val spHelper: PreferenceHelper,
    internal val dao: GarsaRelDao,
    private val analytics: Analytics,
    private val json: Json,
) : LocalRepo {

    // Cache for preloaded grades
    private var cachedPreloadedGrades: List<PreloadedGrade> = emptyList()

    /**
     * Holds the search group enum and the percentage scale that the resource progress calculations
     * share.
     */
    companion object {
        // saveSubject writes these names as the type of each FtsSearch row, and groupRankOrder
        // returns their ordinals, so LESSON ranks 0 and LIVE_LESSON ranks 6. Reordering the
        // entries changes both the ranks and the order of any list sorted by them.
        enum class SEARCH_GROUP {
            LESSON, QUEST, CHAPTER, TEST, EXAM, MODULE, LIVE_LESSON
        }

        // Percentage scale for the resource formula sum / (count * MAX_COUNT) * MAX_COUNT, which
        // with 100 is the average row progress. For example, rows at 100 and 40 give 140 / 200 *
        // 100 = 70.
        private const val MAX_COUNT = 100
    }

    /**
     * Counts video rows that are already moving or done. DOWNLOADING and COMPLETED count outright;
     * QUEUED and ADDED count only once their progress is above 0. For example, rows DOWNLOADING,
     * QUEUED at 0 and QUEUED at 20 count 2. pendingDownloadsSize subtracts this count from the
     * list size, so the two numbers are computed from the same list.
     */
    private fun activeDownloadsSize(totalItemsToDownload: List<VideoDownloadProgress>): Int {
        return totalItemsToDownload.count {
            it.status == Status.DOWNLOADING.value ||
                    it.status == Status.COMPLETED.value ||
                    ((it.status == Status.QUEUED.value || it.status == Status.ADDED.value)
                            && it.progress > 0)
        }.also { count ->
            Log.d(TAG, "activeDownloadsSize: $count")
        }
    }

    /**
     * Same rule as activeDownloadsSize for resource rows. It feeds pendingResourceDownloadsSize
     * and the totalItemsDownload values of the resource aggregates. Its log line reuses the video
     * wording, so both kinds of count show the same message in logs.
     */
    private fun activeResourceDownloadsSize(totalItemsToDownload: List<ResourcesDownloadProgress>): Int {
        return totalItemsToDownload.count {
            it.status == Status.DOWNLOADING.value ||
                    it.status == Status.COMPLETED.value ||
                    ((it.status == Status.QUEUED.value || it.status == Status.ADDED.value)
                            && it.progress > 0)
        }.also { count ->
            Log.d(TAG, "activeDownloadsSize: $count")
        }
    }

    /**
     * Returns the aggregate a caller shows after a video row is saved. It returns the chapter
     * aggregate when isChapterDownloadScreen is 1 and the single lesson's progress otherwise. Any
     * other value, including 0 and -1, takes the lesson path.
     */
    private suspend fun getDownloadState(
        isChapterDownloadScreen: Int,
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: DownloadFilter2?,
        questId: Long,
        lessonId: Long
    ): OverallDownloadProgress {
        val item = if (isChapterDownloadScreen == 1) {
            Log.d(TAG, "show progress for chapter download")
            // Chapter path: questId and lessonId play no part here. myDownloads decides whether
            // rows of all grades or only the current grade are read, as coded in
            // getDownloadProgressOnChapter.
            getDownloadProgressOnChapter(
                subjectId,
                chapterId,
                downloadAction,
                myDownloads = myDownloads
            )
        } else {
            Log.d(TAG, "show progress for lesson download")
            // Lesson path: one row is read by its four ids, so downloadAction and myDownloads are
            // not needed.
            getDownloadProgressOnLesson(
                subjectId,
                chapterId,
                questId = questId,
                lessonId = lessonId
            )
        }

        return item
    }

    /**
     * Resource counterpart of getDownloadState, selected by isMultipleDownload. True aggregates
     * all resource rows of the lesson; false reads only the row for resourceId.
     */
    private suspend fun getResourceDownloadState(
        isMultipleDownload: Boolean,
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: DownloadFilter2?,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): OverallDownloadProgress {
        val item = if (isMultipleDownload) {
            Log.d(TAG, "show progress for multiple resources download")
            // All resource rows of the lesson go through overallResourcesDownloadProgress with the
            // given downloadAction, after failed rows are removed. A lesson whose rows all failed
            // yields the DEFAULT aggregate.
            getDownloadProgressOnResources(
                subjectId,
                chapterId,
                questId = questId,
                lessonId = lessonId,
                downloadAction = downloadAction,
                myDownloads = myDownloads
            )
        } else {
            Log.d(TAG, "show progress for single resources download")
            // Single-row path. resourceId is passed positionally as the last argument, after the
            // named quest and lesson ids.
            getDownloadProgressOnResource(
                subjectId,
                chapterId,
                questId = questId,
                lessonId = lessonId,
                resourceId
            )
        }

        return item
    }

    /**
     * Turns a stored status code into a Status for the downloaded-quest UI model in
     * getRealQuestProgress. Only the four codes named below map to a named state.
     */
    private fun getRealStatus(value: Int): Status {
        return when (value) {
            1 -> {
                Status.QUEUED
            }

            2 -> {
                Status.DOWNLOADING

            }

            4 -> {
                Status.COMPLETED
            }

            9 -> {
                Status.ADDED
            }

            else -> {
                // Any code not listed above is reported as NONE, whatever state it was saved for.
                Status.NONE
            }
        }
    }

    /**
     * Builds one DownloadItem for each lesson of the chapter that has a video download row, taken
     * in the order getVideoLessonsUrl returns. Status and progress come from the row, and the
     * quest name comes from a separate quest lookup.
     */
    private suspend fun getDownloadsOnChapter(
        subjectId: Long,
        chapterId: Long
    ): List<DownloadItem> {
        val items = mutableListOf<DownloadItem>()
        val lessons = getVideoLessonsUrl(subjectId, chapterId)
        // Each lesson costs one progress query, plus one quest query when a row exists, so the
        // cost grows with the chapter's lesson count.
        lessons.forEach {
            val downloadItem = dao.getDownloadProgressOnLesson(
                subjectId = subjectId,
                chapterId = chapterId,
                questId = it.quest_id.toLong(),
                lessonId = it.lesson_id.toLong()
            )
            // Lessons without a download row are left out rather than reported at 0 progress.
            if (downloadItem != null) {
                // questName stays null when the quest id has no quest record. The item is still
                // added.
                val quest = dao.fetchQuest(it.quest_id.toLong())
                val item = DownloadItem(
                    progress = downloadItem.progress,
                    status = downloadItem.status,
                    info = LessonDownloadInfo(
                        downloadItem = it,
                        isFromBulkDownload = downloadItem.isFromBulkDownload,
                        questName = quest?.name
                    )
                )
                items.add(item)
            }
        }
        return items
    }

    /**
     * Pairs each module with its upcoming live lessons. It uses one batched query for all module
     * ids instead of one query per module, and the output keeps the input module order.
     */
    private suspend fun getModulesAndLiveLesson(modulesList: List<ModuleItem>): List<ModuleWithLiveLessons> {
        val combinedList = mutableListOf<ModuleWithLiveLessons>()
        val moduleIds =
            modulesList.map { moduleItem -> moduleItem.moduleId }
        // An empty module list sends an empty id list to the dao, and the method then returns an
        // empty list.
        val upcomingLiveLessons = dao.getUpcomingLiveLessonByModuleIds(moduleIds)
    // Group lessons by module_id
        val liveLessonsByModuleId =
            upcomingLiveLessons.groupBy { it.module_id }

        // Modules with no upcoming live lesson get an empty list rather than being dropped, so the
        // output has exactly one entry per input module.
        modulesList.forEach { moduleItem ->
            // Find live lessons for the current module from the map
            val liveLessons =
                liveLessonsByModuleId[moduleItem.moduleId] ?: emptyList()
            val moduleWithLiveLesson = ModuleWithLiveLessons(
                moduleItem,
                liveLessons
            )
            combinedList.add(moduleWithLiveLesson)
        }
        return combinedList
    }

    /**
     * True for rows that count as downloaded or in progress: PAUSED, DOWNLOADING, QUEUED,
     * COMPLETED or ADDED. Any other status, such as FAILED or NONE, gives false.
     * getCurrentDownloadedLessons and getRealQuestProgress use this test to decide which rows
     * count.
     */
    private fun checkDownloadingStatus(status: Int): Boolean {
        return status == Status.PAUSED.value || status == Status.DOWNLOADING.value || status == Status.QUEUED.value || status == Status.COMPLETED.value || status == Status.ADDED.value
    }

    /**
     * Decodes a JSON array of PreloadedGrade with the injected json. Any exception during decoding
     * is logged and turned into null, so callers must treat null as unreadable content, which is
     * distinct from an empty list.
     */
    private fun deserializePreloadedContent(preloadedJsonData: String): List<PreloadedGrade>? {
        return try {
            json.decodeFromString(
                ListSerializer(PreloadedGrade.serializer()),
                preloadedJsonData
            )
        } catch (e: Exception) {
            Log.d(TAG, "DecryptionWorker - deserialization exception: ${e.message}")
            null
        }
    }

    /**
     * Maps an aggregate percentage to a Status. Exactly 100 is COMPLETED and 1 to 99 is
     * DOWNLOADING. 0, negatives and values above 100 fall to QUEUED. For example, 50 gives
     * DOWNLOADING and 0 gives QUEUED.
     */
    internal fun getDownloadStatus(progress: Int): Status {
        return if (progress == 100) {
            Status.COMPLETED
        } else if (progress in 1..99) {
            Status.DOWNLOADING
        } else {
            Status.QUEUED
        }
    }

    /**
     * Flattens grades, subjects, chapters and quests into one list holding each preloaded lesson's
     * id and encryption file path, in file order. Duplicate lessons in the input are kept.
     */
    private fun createPreloadedLessonData(data: List<PreloadedGrade>): List<PreloadedLessonData> {
        val temp = mutableListOf<PreloadedLessonData>()
        data.forEach { grade ->
            grade.subjects.forEach { subject ->
                subject.chapters.forEach { chapter ->
                    chapter.preloadedQuests.forEach { quest ->
                        temp.addAll(quest.preloadedLessons.map {
                            PreloadedLessonData(
                                id = it.id,
                                filepath = it.encryption_file_path
                            )
                        })
                    }
                }
            }
        }
        return temp
    }

    // Reloads the grades while the cache is still empty
    private fun getCachedPreloadedGrades(): List<PreloadedGrade> {
        // An empty list counts as not loaded. When the file is missing or holds no grades, each
        // call reads the file again. A decoding error from fetchPreloadedGrades reaches the caller
        // uncaught.
        if (cachedPreloadedGrades.isEmpty()) {
            cachedPreloadedGrades = fetchPreloadedGrades()
        }
        return cachedPreloadedGrades
    }




    // ---- from LocalRepoImpl.2.kt ----


    //region PRELOADED CONTENT
    private suspend fun insertPreloadedContent(preloadedContent: List<PreloadedGrade>): Int {
        // Counts only lessons newly inserted. Lessons that only receive an encryption path are not
        // counted.
        var count = 0

        // Walks every lesson of the preloaded tree. Each lesson costs two count queries plus at
        // most one write.
        preloadedContent.forEach { preloadedGrade ->
            preloadedGrade.subjects.forEach { subject ->
                subject.chapters.forEach { chapter ->
                    chapter.preloadedQuests.forEach { preloadedQuest ->
                        preloadedQuest.preloadedLessons.forEach {
                            val subjectId = subject.id.toLong()
                            val chapterId = chapter.id.toLong()
                            val questId = preloadedQuest.id.toLong()
                            val lessonId = it.id.toLong()
                            // Number of stored rows for this exact subject, chapter, quest and
                            // lesson combination. Zero means the lesson has never been saved.
                            val lessonRecordCount =
                                dao.checkRecordCountForLesson(
                                    subjectId,
                                    chapterId,
                                    questId,
                                    lessonId
                                )

                            // Separate count that tells whether an existing row came from online
                            // content. It is used only when the row already exists.
                            val onlineLessonRecordCount =
                                dao.checkRecordCountForOnlineLesson(
                                    subjectId,
                                    chapterId,
                                    questId,
                                    lessonId
                                )

                            // Branches are tried in order. No row means insert. An existing row
                            // with exactly one online match only gets its encryption path set. Any
                            // other existing row, including an online count of 0 or above 1, is
                            // left as it is.
                            when {
                                // Record not exists
                                lessonRecordCount == 0 -> {
                                    // Builds the lesson from the preloaded entry with fallbacks.
                                    // Null text fields become empty strings and a null position
                                    // becomes 9999. Subject, quest and chapter ids come from the
                                    // enclosing loops, and the two trailing flags are written as
                                    // false.
                                    val insert = dao.saveLesson(
                                        LessonEntity(
                                            it.closed_captions_url,
                                            it.content_code,
                                            it.cover_thumb,
                                            it.cover_updated_at ?: "",
                                            it.description ?: "",
                                            it.drm_asset_id ?: "",
                                            freebie = it.freebie,
                                            icon_thumb = it.icon_thumb,
                                            id = it.id,
                                            it.mpd_file ?: "",
                                            it.name,
                                            it.online_mpd_file_path ?: "",
                                            it.position ?: 9999,
                                            subject.id,
                                            preloadedQuest.id,
                                            chapter.id,
                                            recommended = it.recommended,
                                            it.tags,
                                            it.trivia,
                                            it.video_zip ?: "",
                                            subject.subject_theme.key,
                                            chapter_name = chapter.name,
                                            it.encryption_file_path,
                                            false,
                                            false
                                        )
                                    )

                                    // Only a non-zero return value from saveLesson counts as an
                                    // insert.
                                    if (insert != 0L)
                                        ++count
                                }
                                // Record exists but lesson previously loaded online
                                onlineLessonRecordCount == 1 -> {
                                    // Keeps the existing row and attaches the preloaded encrypted
                                    // file path to it.
                                    dao.setEncryptionPath(
                                        subjectId,
                                        chapterId,
                                        questId,
                                        lessonId,
                                        it.encryption_file_path
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // setupPreloadedContents only logs this count; it does not affect the returned lesson
        // list.
        return count
    }

    /**
     * True when any preloaded grade's gradeName equals the stored learner's grade code.
     * initializePreloadedContent returns null when this is false.
     */
    private fun isCurrentUsersGradePartOfPreloadedGradeGroup(preloadedContent: List<PreloadedGrade>): Boolean {
        // Null when no learner is stored or the learner has no grade. In that case only grades
        // whose gradeName is also null would match.
        val grade = spHelper.getLearner()?.grade?.grade_code

        return preloadedContent.any { it.gradeName == grade }
    }

    //endregion

    // Wraps a Result into a Response, using the exception's message (or "") on failure
    private fun <T> Result<T>.mapToResponse(): Response<T> =
        if (isSuccess)
            /**
             * Success carries the value with SUCCESS state. Failure carries the exception's
             * localized message, or an empty string, with ERROR state and no data.
             */
            Response(getOrNull(), state = ResponseState.SUCCESS)
        else
            Response(description = exceptionOrNull()?.localizedMessage ?: "", state = ResponseState.ERROR)

    // ---- from LocalRepoImpl.3.kt ----

    fun overallChapterDownloadProgress(
        items: List<VideoDownloadProgress>,
        videoUrls: List<DownloadLessonItem>,
        downloadAction: Int
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // Whether any row came from a whole-chapter download. Together with the next flag this
        // splits the method into three cases: mixed bulk and single rows, single rows only, and
        // bulk rows only. The bulk-only case also covers an empty list.
        val thereExistsBulkDownload = items.any {
            it.isFromBulkDownload
        }

        val thereExistsSingleDownload = items.any {
            !it.isFromBulkDownload
        }
        Log.d(
            "LocalRepoImpl",
            "thereExistsBulkDownload ?: $thereExistsBulkDownload, thereExistsSingleDownload ?: $thereExistsSingleDownload"
        )
        // Mixed case: some lessons were downloaded one by one and the chapter was also downloaded
        // in bulk.
        if (thereExistsBulkDownload && thereExistsSingleDownload) {
            // user initiated a single download and later initiated the bulk download of the chapter
            Log.d(
                "LocalRepoImpl",
                " user initiated a single download and later initiated the bulk download of the chapter"
            )
            // Group-level statuses, not row statuses, decide the reported state in the mixed case.
            val thereExistsPausedDownloads = items.any {
                it.downloadGroupStatus == Status.PAUSED.value
            }
            val thereExistsDownloadingDownloads = items.any {
                it.downloadGroupStatus == Status.DOWNLOADING.value
            }
            // When any group is paused, the result depends on how the pause was started. Rows
            // flagged isActionInitiatedFromChapter == 1 lead to the branch below; otherwise the
            // result is PAUSED.
            if (thereExistsPausedDownloads) {
                val thereExistsPausedDownloadsFromLesson = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter == 1
                }

                val thereExistsPausedDownloadsFromChapter = items.find {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter == 0
                }

                if (thereExistsPausedDownloadsFromLesson) {
                    // Keeps only rows whose isActionInitiatedFromChapter is not 1, so progress and
                    // counts below are measured over those rows alone.
                    val itemsFromLesson = items.filter {
                        it.isActionInitiatedFromChapter != 1
                    }
                    val progress = itemsFromLesson.sumOf { it.progress }
                    // Average progress as a whole percent. Rows at 100, 50 and 0 give 150 / 300 *
                    // 100 = 50. toInt truncates, so rows at 100 and 99 give 99.5 and report 99.
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)

                    // DOWNLOADING needs both a downloading group and some progress. A downloading
                    // group still at 0 percent is reported as QUEUED.
                    val downloadInProgress =
                        thereExistsDownloadingDownloads && realProgress > 0

                    // 100 percent takes precedence over everything, even while a group is still
                    // flagged as downloading.
                    val status = if (realProgress == 100) {
                        Status.COMPLETED
                    } else if (downloadInProgress) {
                        Status.DOWNLOADING
                    } else
                        Status.QUEUED
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson - total items downloaded: $itemsDownloadedTotal"
                    )
                    // totalItemsDownload counts active rows and pendingItemsDownload counts the
                    // rest, never below 1 (see pendingDownloadsSize).
                    return OverallDownloadProgress.OverallChapterDownloadProgress(
                        overallProgress = realProgress,
                        overallStatus = status,
                        totalItemsDownload = itemsDownloadedTotal,
                        pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                    )
                } else {
                    // Paused groups exist but none were started with flag 1. Progress is averaged
                    // over all rows and the status is set to PAUSED whatever the percentage.
                    val progress = items.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                    Log.d(
                        "LocalRepoImpl",
                        "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                    )

                    val itemsDownloadedTotal = activeDownloadsSize(items)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                    Log.d(
                        "LocalRepoImpl",
                        "!thereExistsPausedDownloadsFromLesson - total items downloaded: $itemsDownloadedTotal"
                    )
                    return OverallDownloadProgress.OverallChapterDownloadProgress(
                        overallProgress = realProgress,
                        overallStatus = Status.PAUSED,
                        totalItemsDownload = itemsDownloadedTotal,
                        pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                    )
                }
            } else {
                // No group is paused in the mixed case. Progress is averaged over all rows, and
                // the status is completed, downloading or queued by the same rule as above.
                val progress = items.sumOf { it.progress }
                val realProgress =
                    ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                Log.d(
                    "LocalRepoImpl",
                    "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                )
                // let's check the progress of download of the items in the list,
                // if they are all complete then the status is complete

                // check for downloading status

                val downloadInProgress =
                    thereExistsDownloadingDownloads && realProgress > 0

                // For example, an average of 100 reports COMPLETED. 40 with a downloading group
                // reports DOWNLOADING. 40 with no downloading group reports QUEUED.
                val status = if (realProgress == 100) {
                    Status.COMPLETED
                } else if (downloadInProgress) {
                    Status.DOWNLOADING
                } else
                    Status.QUEUED
                val itemsDownloadedTotal = activeDownloadsSize(items)

                val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                Log.d(
                    "LocalRepoImpl",
                    "!thereExistsPausedDownloads - total items downloaded: $itemsDownloadedTotal"
                )
                return OverallDownloadProgress.OverallChapterDownloadProgress(
                    overallProgress = realProgress,
                    overallStatus = status,
                    totalItemsDownload = itemsDownloadedTotal,
                    pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                )
            }
        } else if (thereExistsSingleDownload) {
            // Single rows only: no row carries the bulk flag.
            Log.d("LocalRepoImpl", "single download")
            // Completed rows are counted by each row's own status, not its group status.
            val completedItemsFromSingleDownloads =
                items.filter { it.status == Status.COMPLETED.value }
            val singleDownloads = items.filter { !it.isFromBulkDownload }
            if (singleDownloads.isNotEmpty()) {
                val hasPausedDownloads = singleDownloads.any {
                    it.downloadGroupStatus == Status.PAUSED.value
                }
            }

            val thereExistsPausedDownloadsFromLesson = items.find {
                it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter == 1
            }

            Log.d("LocalRepoImpl", "number of  downloads: ${items.size}")
            Log.d(
                "LocalRepoImpl",
                "number of completed downloads: ${completedItemsFromSingleDownloads.size}"
            )
            Log.d("LocalRepoImpl", "number of lessons in chapter: ${videoUrls.size}")
            Log.d("LocalRepoImpl", "number of single downloads: ${singleDownloads.size}")
            // COMPLETED needs every row to be completed and one row for each lesson in the
            // chapter. For example, 5 lessons with 5 completed rows report 100. 4 completed rows
            // for 5 lessons fall through to the average below.
            return if (completedItemsFromSingleDownloads.size == items.size && items.size == videoUrls.size) {
                val itemsDownloadedTotal = activeDownloadsSize(items)
                Log.d(
                    "LocalRepoImpl",
                    "completedItemsFromSingleDownloads.size == items.size  - total items downloaded: $itemsDownloadedTotal"
                )
                // Built without item counts, so totalItemsDownload and pendingItemsDownload take
                // the constructor's default values.
                OverallDownloadProgress.OverallChapterDownloadProgress(
                    overallProgress = 100,
                    overallStatus = Status.COMPLETED,
                )
            } else {

                singleDownloads.forEach {
                    Log.d(
                        "LocalRepoImpl",
                        "singleDownloads item status: ${it.status}, progress: ${it.progress}"
                    )
                }

                val progress = singleDownloads.sumOf { it.progress }
                // Average over the single rows; for example, rows at 100, 100 and 40 give 240 /
                // 300 * 100 = 80.
                val realProgress =
                    ((progress.toDouble() / (singleDownloads.size * 100)) * 100).toInt()
                val itemsDownloadedTotal = activeDownloadsSize(singleDownloads)

                val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(singleDownloads)
                Log.d("LocalRepoImpl", "real progress: $realProgress")
                Log.d("LocalRepoImpl", "item progress count: $itemsDownloadedTotal")
                Log.d(
                    "LocalRepoImpl",
                    "completedItemsFromSingleDownloads.size != items.size  - total items downloaded: $itemsDownloadedTotal"
                )

                // Status is NONE whatever the percentage, so partial single-lesson downloads
                // report a percentage but no chapter-level state.
                return OverallDownloadProgress.OverallChapterDownloadProgress(
                    overallProgress = realProgress,
                    overallStatus = Status.NONE,
                    totalItemsDownload = itemsDownloadedTotal,
                    pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                )
            }
        } else {
            // Bulk rows only, or an empty list. With an empty list each percentage below is 0.0 /
            // 0, which is NaN, and toInt turns NaN into 0.
            AnalyticsErrorHelper.logMessage("a chapter download was initiated, download action = ", downloadAction, "LocalRepoImpl")
            val thereExistsPausedDownloads = items.any {
                it.downloadGroupStatus == Status.PAUSED.value
            }

            // whether any item in the bulk is currently downloading
            val thereExistsDownloadingDownloads = items.any {
                it.downloadGroupStatus == Status.DOWNLOADING.value
            }

            // downloadAction 0: the result depends on how the paused groups were started.
            return if (downloadAction == 0) {
                // Paused groups started with isActionInitiatedFromChapter == 1.
                val thereExistsPausedDownloadsFromLesson = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter == 1
                }

                // Paused groups started with isActionInitiatedFromChapter == 0. Rows with any
                // other value count in neither flag.
                val thereExistsPausedDownloadsFromChapter = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter == 0
                }

                // Both kinds are paused: the result is PAUSED, with progress measured over rows
                // whose flag is not 1.
                if (thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter) {
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter"
                    )
                    val itemsFromLesson = items.filter {
                        it.isActionInitiatedFromChapter != 1
                    }
                    val progress = itemsFromLesson.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)

                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter - total items downloaded: $itemsDownloadedTotal"
                    )
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        overallProgress = realProgress,
                        overallStatus = Status.PAUSED,
                        totalItemsDownload = itemsDownloadedTotal,
                        pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                    )
                } else if (thereExistsPausedDownloadsFromLesson) {
                    Log.d("LocalRepoImpl", "thereExistsPausedDownloadsFromLesson ONLY")

                    // Only flag-1 groups are paused. Progress is measured over rows that are
                    // neither paused nor flagged 1, and the status is derived from that
                    // percentage. For example, two such rows at 30 and 70 give 50 and DOWNLOADING.
                    val itemsFromLesson = items.filter {
                        it.downloadGroupStatus != Status.PAUSED.value &&
                            it.isActionInitiatedFromChapter != 1
                    }
                    val progress = itemsFromLesson.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()
                    val status = getDownloadStatus(realProgress)

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)

                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson ONLY - total items downloaded: $itemsDownloadedTotal"
                    )
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        overallProgress = realProgress,
                        overallStatus = status,
                        totalItemsDownload = itemsDownloadedTotal,
                        pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                    )
                } else {
                    // Reached when only flag-0 groups are paused, or when no group is paused.
                    // Every row is averaged and the status comes from getDownloadStatus.
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromChapter ONLY"
                    )
                    val progress = items.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                    Log.d(
                        "LocalRepoImpl",
                        "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                    )

                    val itemsDownloadedTotal = activeDownloadsSize(items)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromChapter ONLY - total items downloaded: $itemsDownloadedTotal"
                    )
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        overallProgress = realProgress,
                        overallStatus = getDownloadStatus(realProgress),
                        totalItemsDownload = itemsDownloadedTotal,
                        pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                    )
                }
            } else if (downloadAction == 1) {
                // downloadAction 1: a plain average of all rows. Any progress above 0 reads as
                // DOWNLOADING, even with no downloading group.
                Log.d("LocalRepoImpl", "download action value: $downloadAction")
                val progress = items.sumOf { it.progress }
                val realProgress =
                    ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                Log.d(
                    "LocalRepoImpl",
                    "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                )

                val status = if (realProgress == 100) {
                    Status.COMPLETED
                } else if (realProgress > 0) {
                    Status.DOWNLOADING
                } else
                    Status.QUEUED

                val itemsDownloadedTotal = activeDownloadsSize(items)

                val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                Log.d(
                    "LocalRepoImpl",
                    "download action value: 1 - total items downloaded: $itemsDownloadedTotal"
                )
                OverallDownloadProgress.OverallChapterDownloadProgress(
                    overallProgress = realProgress,
                    overallStatus = status,
                    totalItemsDownload = itemsDownloadedTotal,
                    pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                )
            } else if (thereExistsPausedDownloads) {

                // Any other downloadAction with a paused group repeats the three paused sub-cases
                // of the downloadAction 0 branch.
                val thereExistsPausedDownloadsFromLesson = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter == 1
                }

                val thereExistsPausedDownloadsFromChapter = items.any {
                    it.downloadGroupStatus == Status.PAUSED.value && it.isActionInitiatedFromChapter == 0
                }
                if (thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter) {
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter"
                    )
                    val itemsFromLesson = items.filter {
                        it.isActionInitiatedFromChapter != 1
                    }

                    val progress = itemsFromLesson.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson && thereExistsPausedDownloadsFromChapter - total items downloaded: $itemsDownloadedTotal"
                    )
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        overallProgress = realProgress,
                        overallStatus = Status.PAUSED,
                        totalItemsDownload = itemsDownloadedTotal,
                        pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                    )
                } else if (thereExistsPausedDownloadsFromLesson) {
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson ONLY"
                    )
                    val itemsFromLesson = items.filter {
                        it.downloadGroupStatus != Status.PAUSED.value &&
                            it.isActionInitiatedFromChapter != 1
                    }
                    val progress = itemsFromLesson.sumOf { it.progress }
                    val realProgress =
                        ((progress.toDouble() / (itemsFromLesson.size * 100)) * 100).toInt()
                    val status = getDownloadStatus(realProgress)

                    val itemsDownloadedTotal = activeDownloadsSize(itemsFromLesson)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(itemsFromLesson)
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromLesson ONLY - total items downloaded: $itemsDownloadedTotal"
                    )
                    OverallDownloadProgress.OverallChapterDownloadProgress(
                        overallProgress = realProgress,
                        overallStatus = status,
                        totalItemsDownload = itemsDownloadedTotal,
                        pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                    )
                } else {
                    Log.d(
                        "LocalRepoImpl",
                        "thereExistsPausedDownloadsFromChapter ONLY"
                    )
                    val actionWasAtChapterLevel = items.any {
                        it.downloadAction == 1
                    }
                    val progress = items.sumOf { it.progress }
                    val realProgress = ((progress.toDouble() / (items.size * 100)) * 100).toInt()

                    val itemsDownloadedTotal = activeDownloadsSize(items)

                    val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                    val status = getDownloadStatus(realProgress)
                    Log.d(
                        "LocalRepoImpl",
                        "status: $status real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                    )
                    AnalyticsErrorHelper.logMessage("thereExistsPausedDownloadsFromChapter ONLY - total items downloaded: ", itemsDownloadedTotal, "LocalRepoImpl")
                    if (actionWasAtChapterLevel) {
                        OverallDownloadProgress.OverallChapterDownloadProgress(
                            overallProgress = realProgress,
                            overallStatus = status,
                            totalItemsDownload = itemsDownloadedTotal,
                            pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                        )
                    } else
                        OverallDownloadProgress.OverallChapterDownloadProgress(
                            overallProgress = realProgress,
                            overallStatus = getDownloadStatus(realProgress),
                            totalItemsDownload = itemsDownloadedTotal,
                            pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                        )
                }
            } else {
                // no downloads are paused
                Log.d("LocalRepoImpl", "default value")
                // Default branch: no group is paused and downloadAction is neither 0 nor 1, for
                // example the -1 sent by getRealChapterProgress. Negative progress counts as 0, so
                // rows at -1 and 50 give 50 / 200 * 100 = 25.
                val progress = items.sumOf {
                    if (it.progress < 0) 0 else
                        it.progress
                }
                val realProgress = ((progress.toDouble() / (items.size * 100)) * 100).toInt()
                Log.d(
                    "LocalRepoImpl",
                    "real progress for item : $realProgress, item size: ${items.size}, total lessons for chapter: ${videoUrls.size}"
                )
                // Status comes from the percentage alone; group statuses play no part here.
                val status = getDownloadStatus(realProgress)

                val itemsDownloadedTotal = activeDownloadsSize(items)

                val itemsToBeDownloadedAndInProgress = pendingDownloadsSize(items)
                Log.d(
                    "LocalRepoImpl",
                    "default value - total items downloaded: $itemsDownloadedTotal"
                )
                OverallDownloadProgress.OverallChapterDownloadProgress(
                    overallProgress = realProgress,
                    overallStatus = status,
                    totalItemsDownload = itemsDownloadedTotal,
                    pendingItemsDownload = itemsToBeDownloadedAndInProgress,
                )
            }
        }
    }


    // ---- from LocalRepoImpl.4.kt ----


    internal fun overallLessonGroupDownloadProgress(
        items: List<VideoDownloadProgress>,
        referenceItemCount: Int
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // Progress and the active and pending counts come from bulk rows only, while the COMPLETED
        // check below looks at every row. Single-download rows therefore never move the
        // percentage.
        val bulkDownloadItems = items.filter { it.isFromBulkDownload }
        val totalProgress = bulkDownloadItems.sumOf { it.progress }
        // Rows at 100, 60 and 20 give 180 / 300 * 100 = 60. With no bulk rows the division is 0.0
        // / 0 and the percentage becomes 0.
        val totalProgressPercentage =
            ((totalProgress.toDouble() / (bulkDownloadItems.size * 100)) * 100).toInt()
        val downloadStatus = getDownloadStatus(totalProgressPercentage)
        val activeDownloads = activeDownloadsSize(bulkDownloadItems)
        val pendingDownloads = pendingDownloadsSize(bulkDownloadItems)
        // The first matching state wins; completion is only reported when every expected item is present
        val downloadingStatus = when {
            // One failed bulk row makes the whole group FAILED before any other rule is checked.
            bulkDownloadItems.any { it.status == Status.FAILED.value } -> Status.FAILED
            // A downloading row while the average is still 0, or outside 1 to 100, reports QUEUED.
            bulkDownloadItems.any { it.status == Status.DOWNLOADING.value } && downloadStatus == Status.QUEUED -> Status.QUEUED
            // Downloading rows with an average from 1 to 99 report DOWNLOADING. An average of 100
            // skips both downloading rules.
            bulkDownloadItems.any { it.status == Status.DOWNLOADING.value } && downloadStatus == Status.DOWNLOADING -> Status.DOWNLOADING
            // Paused ranks below failed and downloading. For example, one paused row and one
            // downloading row averaging 40 report DOWNLOADING.
            bulkDownloadItems.any { it.status == Status.PAUSED.value } -> Status.PAUSED
            // Rows not yet started keep the group QUEUED.
            bulkDownloadItems.any { it.status == Status.QUEUED.value || it.status == Status.ADDED.value || it.status == Status.NONE.value } -> Status.QUEUED
            // The count of all rows, bulk or not, must equal referenceItemCount before completion
            // can be claimed. For example, 3 rows against an expected 4 report NONE.
            referenceItemCount != items.size -> Status.NONE
            // Every row, bulk or not, must be COMPLETED or at progress 100.
            items.all { it.status == Status.COMPLETED.value || it.progress == 100 } -> Status.COMPLETED
            else -> {
                Status.NONE
            }
        }

        // The first failed row with a non-empty reason supplies the message. The message is an
        // empty string when no failed row has a reason.
        val failedStatusReason =
            items.find { it.status == Status.FAILED.value && it.failReason.isNotEmpty() }
                ?.failReason ?: ""

        // The positional arguments are progress, status and fail reason, in that order.
        return OverallDownloadProgress.OverallChapterDownloadProgress(
            totalProgressPercentage,
            downloadingStatus,
            failedStatusReason,
            totalItemsDownload = activeDownloads,
            pendingItemsDownload = pendingDownloads
        )
    }

    /**
     * Resource version of overallLessonGroupDownloadProgress with the same rule order. It counts
     * with the resource helpers and returns the resource progress type.
     */
    internal fun overallResourceGroupDownloadProgress(
        items: List<ResourcesDownloadProgress>,
        referenceItemCount: Int
    ): OverallDownloadProgress.OverallResourcesDownloadProgress {
        val downloadBulkItems = items.filter { it.isFromBulkDownload }
        val totalProgress = downloadBulkItems.sumOf { it.progress }
        // Same averaging as the video version: an empty bulk set yields NaN, which becomes 0.
        val totalProgressPercentage =
            ((totalProgress.toDouble() / (downloadBulkItems.size * 100)) * 100).toInt()

        val downloadStatus = getDownloadStatus(totalProgressPercentage)
        val activeDownloads = activeResourceDownloadsSize(downloadBulkItems)
        val pendingDownloads = pendingResourceDownloadsSize(downloadBulkItems)

        // The first matching state wins; completion is only reported when every expected item is present
        val downloadingStatus = when {
            // Rules run in the same order as the video version, so a failed bulk row outranks any
            // downloading, paused or queued row.
            downloadBulkItems.any { it.status == Status.FAILED.value } -> Status.FAILED
            downloadBulkItems.any { it.status == Status.DOWNLOADING.value } && downloadStatus == Status.QUEUED -> Status.QUEUED
            downloadBulkItems.any { it.status == Status.DOWNLOADING.value } && downloadStatus == Status.DOWNLOADING -> Status.DOWNLOADING
            downloadBulkItems.any { it.status == Status.PAUSED.value } -> Status.PAUSED
            downloadBulkItems.any { it.status == Status.QUEUED.value || it.status == Status.ADDED.value || it.status == Status.NONE.value } -> Status.QUEUED
            // The expected count is compared against all resource rows, as in the video version.
            referenceItemCount != items.size -> Status.NONE
            items.all { it.status == Status.COMPLETED.value || it.progress == 100 } -> Status.COMPLETED
            else -> {
                Status.NONE
            }
        }

        // Empty string when no failed row has a reason.
        val failedReason =
            items.find { it.status == Status.FAILED.value && it.failReason.isNotEmpty() }
                ?.failReason
                ?: ""

        return OverallDownloadProgress.OverallResourcesDownloadProgress(
            totalProgressPercentage,
            downloadingStatus,
            failedReason,
            totalItemsDownload = activeDownloads,
            pendingItemsDownload = pendingDownloads
        )
    }


    // ---- from LocalRepoImpl.5.kt ----



    fun overallResourcesDownloadProgress(
        items: List<ResourcesDownloadProgress>,
        downloadAction: Int
    ): OverallResourcesDownloadProgress {
        // Assigned only in the mixed bulk-and-single case. Other branches use their own locals
        // with the same names.
        val downloadStatus: Status
        val progress: Int

        // Splits into the same three cases as overallChapterDownloadProgress: mixed, single rows
        // only, and bulk rows only (including an empty list).
        val thereExistsBulkDownload = items.any { it.isFromBulkDownload }
        val thereExistsSingleDownload = items.any { !it.isFromBulkDownload }
        Log.d(
            "LocalRepoImpl",
            "thereExistsBulkDownload ?: $thereExistsBulkDownload, thereExistsSingleDownload ?: $thereExistsSingleDownload"
        )

        // both bulk and single downloads are present
        if (thereExistsBulkDownload && thereExistsSingleDownload) {

            // Group status flags for the mixed case; row statuses are not consulted here.
            val thereExistsPausedDownloads =
                items.any { it.downloadGroupStatus == Status.PAUSED.value }
            val thereExistsDownloadingDownloads =
                items.any { it.downloadGroupStatus == Status.DOWNLOADING.value }

            if (thereExistsPausedDownloads) {

                // A paused group among bulk rows selects the branch that measures only rows not
                // flagged isMultipleDownload.
                val thereExistsPausedDownloadsFromBulkDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && it.isFromBulkDownload }

                if (thereExistsPausedDownloadsFromBulkDownloads) {

                    // Filters on isMultipleDownload, a different flag from the isFromBulkDownload
                    // flag that selected this case.
                    val singleDownloads = items.filter { !it.isMultipleDownload }
                    val sum = singleDownloads.map { it.progress }.sum()
                    // Average with MAX_COUNT as scale; for example, rows at 50 and 100 give 150 /
                    // 200 * 100 = 75.
                    val percent = (sum.toDouble() / (singleDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(singleDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(singleDownloads)

                    progress = percent
                    // 100 is COMPLETED. Above 0 with a downloading group is DOWNLOADING. Anything
                    // else is QUEUED, including a downloading group at 0.
                    downloadStatus =
                        if (progress == 100) Status.COMPLETED else if (thereExistsDownloadingDownloads && progress > 0) Status.DOWNLOADING else Status.QUEUED

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        overallProgress = progress,
                        overallStatus = downloadStatus,
                        totalItemsDownload = completedDownloadsSize,
                        pendingItemsDownload = pendingDownloadsSize
                    )

                    return overallDownloadProgress
                }

                // Paused groups exist but none among bulk rows: all rows are averaged and the
                // result is PAUSED.
                val sum = items.map { it.progress }.sum()
                val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                val completedDownloadsSize = activeResourceDownloadsSize(items)
                val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                val overallDownloadProgress = OverallResourcesDownloadProgress(
                    overallProgress = percent,
                    overallStatus = Status.PAUSED,
                    totalItemsDownload = completedDownloadsSize,
                    pendingItemsDownload = pendingDownloadsSize
                )
                return overallDownloadProgress

            }

            // No group is paused in the mixed case: all rows are averaged.
            val sum = items.map { it.progress }.sum()
            val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()

            progress = percent
            downloadStatus =
                if (progress == 100) Status.COMPLETED else if (thereExistsDownloadingDownloads && progress > 0) Status.DOWNLOADING else Status.QUEUED

            val completedDownloadsSize = activeResourceDownloadsSize(items)
            val pendingDownloadsSize = pendingResourceDownloadsSize(items)

            Log.d(
                "LocalRepoImpl",
                "!thereExistsPausedDownloads - total items downloaded: $completedDownloadsSize"
            )

            val result = OverallResourcesDownloadProgress(
                overallProgress = progress,
                overallStatus = downloadStatus,
                totalItemsDownload = completedDownloadsSize,
                pendingItemsDownload = pendingDownloadsSize
            )

            return result

        } else if (thereExistsSingleDownload) {

            // Single rows only.
            Log.d("LocalRepoImpl", "single download")

            val completedItemsFromSingleDownloads =
                items.filter { it.status == Status.COMPLETED.value }
            val singleDownloads = items.filter { !it.isFromBulkDownload }

            // Unlike the chapter version, completion is not compared with an expected number of
            // resources. Every stored row being COMPLETED is enough.
            if (completedItemsFromSingleDownloads.size == items.size) {

                Log.d(
                    "LocalRepoImpl",
                    "completedItemsFromSingleDownloads.size == items.size  - total items downloaded: ${
                        activeResourceDownloadsSize(
                            items
                        )
                    }"
                )

                // Counts are left to the constructor's default values.
                val result =
                    OverallResourcesDownloadProgress(
                        overallProgress = 100, overallStatus = Status.COMPLETED
                    )
                return result

            } else {

                singleDownloads.forEach {
                    Log.d(
                        "LocalRepoImpl",
                        "singleDownloads item status: ${it.status}, progress: ${it.progress}"
                    )
                }
                // Average over single rows; the status is NONE regardless of the percentage.
                val sum = singleDownloads.map { it.progress }.sum()
                val percent = (sum.toDouble() / (singleDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()

                val completedDownloadsSize = activeResourceDownloadsSize(singleDownloads)
                val pendingDownloadsSize = pendingResourceDownloadsSize(singleDownloads)

                val result = OverallResourcesDownloadProgress(
                    overallProgress = percent,
                    overallStatus = Status.NONE,
                    totalItemsDownload = completedDownloadsSize,
                    pendingItemsDownload = pendingDownloadsSize
                )

                return result
            }

        } else { // bulk, whole chapter downloads only

            // Bulk rows only, or an empty list. For an empty list the average is NaN, which
            // becomes 0.
            AnalyticsErrorHelper.logWithValue(
                "a chapter download was initiated, download action = ",
                downloadAction,
                "LocalRepoImpl"
            )

            // Any paused group; only the branch for a downloadAction other than 0 and 1 reads this
            // flag.
            val thereExistsPausedDownloads =
                items.any { it.downloadGroupStatus == Status.PAUSED.value }

            // downloadAction 0: paused groups are split by their isMultipleDownload flag.
            if (downloadAction == 0) {

                val thereExistsSinglePausedDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && !it.isMultipleDownload }
                val thereExistsGroupPausedDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && it.isMultipleDownload }


                // Paused groups of both kinds: only multiple-download rows are averaged, and the
                // result is PAUSED.
                if (thereExistsSinglePausedDownloads && thereExistsGroupPausedDownloads) {
                    val groupDownloads = items.filter { it.isMultipleDownload }
                    val sum = groupDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (groupDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(groupDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(groupDownloads)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        overallProgress = percent,
                        overallStatus = Status.PAUSED,
                        totalItemsDownload = completedDownloadsSize,
                        pendingItemsDownload = pendingDownloadsSize
                    )

                    return overallDownloadProgress

                } else if (thereExistsSinglePausedDownloads) {

                    // Only single paused groups: the multiple-download rows that are not paused
                    // are averaged. For example, rows at 20 and 80 give 50 and DOWNLOADING.
                    val activeDownloads = items.filter {
                        it.downloadGroupStatus != Status.PAUSED.value && it.isMultipleDownload
                    }
                    val sum = activeDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (activeDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val downloadStatus = getDownloadStatus(percent)
                    val completedDownloadsSize = activeResourceDownloadsSize(activeDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(activeDownloads)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        overallProgress = percent,
                        overallStatus = downloadStatus,
                        totalItemsDownload = completedDownloadsSize,
                        pendingItemsDownload = pendingDownloadsSize
                    )

                    return overallDownloadProgress

                } else {

                    // No paused group of either kind: a plain average, with the status from
                    // getDownloadStatus.
                    val sum = items.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(items)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        overallProgress = percent,
                        overallStatus = getDownloadStatus(percent),
                        totalItemsDownload = completedDownloadsSize,
                        pendingItemsDownload = pendingDownloadsSize
                    )

                    return overallDownloadProgress
                }

            } else if (downloadAction == 1) {

                // downloadAction 1: any progress above 0 reads as DOWNLOADING.
                Log.d("LocalRepoImpl", "download action value: $downloadAction")

                val sum = items.map { it.progress }.sum()
                val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                val downloadStatus =
                    if (percent == 100) Status.COMPLETED else if (percent > 0) Status.DOWNLOADING else Status.QUEUED

                val completedDownloadsSize = activeResourceDownloadsSize(items)
                val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                Log.d(
                    "LocalRepoImpl",
                    "download action value: $downloadAction - total items downloaded: $completedDownloadsSize"
                )

                val overallDownloadProgress = OverallResourcesDownloadProgress(
                    overallProgress = percent,
                    overallStatus = downloadStatus,
                    totalItemsDownload = completedDownloadsSize,
                    pendingItemsDownload = pendingDownloadsSize
                )

                return overallDownloadProgress

            } else if (thereExistsPausedDownloads) {

                // Another downloadAction with a paused group: the same three sub-cases as
                // downloadAction 0.
                val thereExistsSinglePausedDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && !it.isMultipleDownload }
                val thereExistsGroupPausedDownloads =
                    items.any { it.downloadGroupStatus == Status.PAUSED.value && it.isMultipleDownload }

                if (thereExistsSinglePausedDownloads && thereExistsGroupPausedDownloads) {
                    val groupDownloads = items.filter { it.isMultipleDownload }
                    val sum = groupDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (groupDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(groupDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(groupDownloads)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        overallProgress = percent,
                        overallStatus = Status.PAUSED,
                        totalItemsDownload = completedDownloadsSize,
                        pendingItemsDownload = pendingDownloadsSize
                    )

                    return overallDownloadProgress

                } else if (thereExistsSinglePausedDownloads) {

                    val activeDownloads = items.filter {
                        it.downloadGroupStatus != Status.PAUSED.value && it.isMultipleDownload
                    }
                    val sum = activeDownloads.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (activeDownloads.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val downloadStatus = getDownloadStatus(percent)
                    val completedDownloadsSize = activeResourceDownloadsSize(activeDownloads)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(activeDownloads)

                    val overallDownloadProgress = OverallResourcesDownloadProgress(
                        overallProgress = percent,
                        overallStatus = downloadStatus,
                        totalItemsDownload = completedDownloadsSize,
                        pendingItemsDownload = pendingDownloadsSize
                    )

                    return overallDownloadProgress

                } else {

                    // Whether any row was saved with downloadAction 1. Both results below take
                    // their status from getDownloadStatus of the same percentage.
                    val thereExistsAtLeastOneGroupDownload = items.any { it.downloadAction == 1 }

                    val sum = items.map { it.progress }.sum()
                    val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                    val completedDownloadsSize = activeResourceDownloadsSize(items)
                    val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                    val downloadStatus = getDownloadStatus(percent)
                    val overallDownloadProgress = if (thereExistsAtLeastOneGroupDownload) {
                        OverallResourcesDownloadProgress(
                            overallProgress = percent,
                            overallStatus = downloadStatus,
                            totalItemsDownload = completedDownloadsSize,
                            pendingItemsDownload = pendingDownloadsSize
                        )
                    } else {
                        OverallResourcesDownloadProgress(
                            overallProgress = percent,
                            overallStatus = getDownloadStatus(percent),
                            totalItemsDownload = completedDownloadsSize,
                            pendingItemsDownload = pendingDownloadsSize
                        )
                    }

                    return overallDownloadProgress
                }

            } else {

                // Default: downloadAction is neither 0 nor 1 and nothing is paused.
                Log.d("LocalRepoImpl", "default value")

                val sum = items.map { if (it.progress < 0) 0 else it.progress }
                    .sum() // negative progress values count as 0
                // Rows at -5 and 60 count as 0 and 60, giving 60 / 200 * 100 = 30.
                val percent = (sum.toDouble() / (items.size * MAX_COUNT) * MAX_COUNT).toInt()
                val downloadStatus = getDownloadStatus(percent)

                val completedDownloadsSize = activeResourceDownloadsSize(items)
                val pendingDownloadsSize = pendingResourceDownloadsSize(items)

                Log.d(
                    "LocalRepoImpl",
                    "default value - total items downloaded: $completedDownloadsSize"
                )

                val overallDownloadProgress = OverallResourcesDownloadProgress(
                    overallProgress = percent,
                    overallStatus = downloadStatus,
                    totalItemsDownload = completedDownloadsSize,
                    pendingItemsDownload = pendingDownloadsSize
                )

                return overallDownloadProgress

            }
        }
    }

    /**
     * Rows not yet counted as active. For example, 4 rows with 1 active give 3, and an empty list
     * gives 0 - 0, which the floor below raises to 1.
     */
    private fun pendingDownloadsSize(totalItemsToDownload: List<VideoDownloadProgress>): Int {
        var size = totalItemsToDownload.size - activeDownloadsSize(totalItemsToDownload)
        if (size < 1) size = 1 // at least one item is always reported as pending
        return size
    }

    /**
     * Resource counterpart of pendingDownloadsSize, with the same floor; for example, 5 rows with
     * 2 active give 3.
     */
    private fun pendingResourceDownloadsSize(totalItemsToDownload: List<ResourcesDownloadProgress>): Int {
        var size = totalItemsToDownload.size - activeResourceDownloadsSize(totalItemsToDownload)
        if (size < 1) size = 1 // at least one item is always reported as pending
        return size
    }

    /**
     * Returns the success value. For a failure, it sends the formatted message under "Error" and
     * returns whatever trackError gives back, which is why the return type is Any?.
     */
    private fun <T> Result<T>.process(): Any? {
        return getOrElse {
            val bundle = Bundle().apply {
                putString("Error", it.localizedMessage?.let { message -> ErrorMessageFormatter.format(message) })
            }
            AnalyticsErrorHelper.trackError<T>(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    /**
     * Merges the stored row's tracking flags (oldItem) into the row about to be saved (newItem),
     * in place. For each flag, old -1 with new 1 becomes 0, and old 0 forces 0. Any other pair
     * keeps the new value; for example, old 1 with new 1 stays 1.
     */
    private fun setResourceTrackingUpdate(oldItem: ResourcesDownloadProgress, newItem: ResourcesDownloadProgress) {
        // Update downloading tracking status
        if (oldItem.downloadingTrackingStatus == -1 && newItem.downloadingTrackingStatus == 1) {
            Log.d("LocalRepoImpl", "track downloadingTrackingStatus for lesson ${newItem.lessonId}")
            newItem.downloadingTrackingStatus = 0
        } else if (oldItem.downloadingTrackingStatus == 0) {
            // Once a flag is 0 on the stored row, later saves keep it at 0 whatever the caller
            // sends.
            newItem.downloadingTrackingStatus = 0
        }

        // Update paused tracking status
        if (oldItem.pausedTrackingStatus == -1 && newItem.pausedTrackingStatus == 1 && newItem.progress > 0) {
            Log.d("LocalRepoImpl", "track pausedTrackingStatus for lesson ${newItem.lessonId}")
            newItem.pausedTrackingStatus = 0
        } else if (oldItem.pausedTrackingStatus == 0) {
            newItem.pausedTrackingStatus = 0
        }

        // Update resumed tracking status
        if (oldItem.resumedTrackingStatus == -1 && newItem.resumedTrackingStatus == 1 && newItem.progress > 0) {
            newItem.resumedTrackingStatus = 0
        } else if (oldItem.resumedTrackingStatus == 0) {
            newItem.resumedTrackingStatus = 0
        }

        // Update completed tracking status
        if (oldItem.completedTrackingStatus == -1 && newItem.completedTrackingStatus == 1) {
            newItem.completedTrackingStatus = 0
        } else if (oldItem.completedTrackingStatus == 0) {
            newItem.completedTrackingStatus = 0
        }

        // The stored bulk flag overrides the new one, so a row first saved as a single download
        // keeps that origin.
        newItem.isFromBulkDownload = oldItem.isFromBulkDownload
    }

    // ---- from LocalRepoImpl.6.kt ----

    override suspend fun fetchChapter(chapterId: Long): ChapterEntity? {
        return dao.fetchChapter(chapterId)
    }

    override suspend fun fetchChapters(subjectId: Long): List<ChapterEntity> {
        // subjectId is narrowed to Int for this query, so ids above Int.MAX_VALUE wrap to a
        // different value.
        return dao.fetchChapters(subjectId.toInt())
    }

    override suspend fun fetchChaptersForGrade(subjectId: Long, gradeId: Long): List<ChapterEntity> {
        // Filters by grade as well as subject, unlike fetchChapters.
        return dao.fetchChaptersForGrades(subjectId, gradeId)
    }

    override suspend fun fetchChapterTestsForChapterId(chapterId: Long): List<ChapterTestEntity> {
        return dao.fetchChapterTestsForChapterId(chapterId)
    }

    override suspend fun fetchChapterAndLessonCount(subjectId: Long): ChapterLessonCount {
        // Two separate queries build the counts, and subjectId is narrowed to Int for both.
        return ChapterLessonCount(dao.fetchChapterCount(subjectId.toInt()), dao.fetchLessonCount(subjectId.toInt()),)
    }

    override suspend fun downloadLessonProgress(subjectId: Long,
                                          chapterId: Long,
                                          questId: Long,
                                          lessonId: Long): VideoDownloadProgress? {
        // Raw stored row for one lesson, or null when none exists. Several callers use null to
        // mean the lesson has no download.
        return dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, lessonId)
    }

    suspend fun downloadResourceProgress(subjectId: Long,
                                         chapterId: Long,
                                         questId: Long,
                                         lessonId: Long,
                                         resourceId: Int): ResourcesDownloadProgress? {
        // Raw stored resource row, keyed by the lesson ids plus resourceId, or null.
        return dao.getDownloadProgressOnResource(subjectId, chapterId, questId, lessonId, resourceId)
    }

    override suspend fun clearDownloads(ids: List<Int>): Int {
        // Returns the count the dao reports for the deletion.
        return dao.deleteDownloads(ids)
    }

    suspend fun deleteDownloadByFilePath(filePath: String): Int {
        // Deletes progress rows matching a file path and returns the dao's count. Files on disk
        // are not touched here.
        return dao.removeDownloadProgressByFilePath(filePath)
    }

    // Carries the tracking state of the stored progress over to the updated one, so each event is tracked only once.
    private fun setTrackingUpdate(latest: VideoDownloadProgress, updated: VideoDownloadProgress) {
        // Logs the stored and incoming tracking values before merging, so the logs show each
        // transition for the lesson.
        Log.d("LocalRepoImpl","lesson: ${updated.lessonId} previous tracking status: ${latest.downloadingTrackingStatus} group status: ${updated.downloadGroupStatus}, new download tracking status: ${updated.downloadingTrackingStatus}, progress: ${updated.progress}")
        Log.d("LocalRepoImpl","lesson: ${updated.lessonId} previous resumed tracking status: ${latest.resumedTrackingStatus} group status: ${updated.downloadGroupStatus}, new resume tracking status: ${updated.resumedTrackingStatus}, progress: ${updated.progress}")

        // Same merge rules as setResourceTrackingUpdate, applied to video rows: old -1 with new 1
        // becomes 0, a stored 0 forces 0, and any other pair keeps the new value.
        if (latest.downloadingTrackingStatus == -1 && updated.downloadingTrackingStatus == 1){
            Log.d("LocalRepoImpl","track downloadingTrackingStatus for lesson ${updated.lessonId}")
            updated.downloadingTrackingStatus = 0
        } else if (latest.downloadingTrackingStatus == 0){
            updated.downloadingTrackingStatus = 0
        }

        // The paused rule only applies once the new row shows progress above 0. The resumed rule
        // below has the same condition.
        if (latest.pausedTrackingStatus == -1 && updated.pausedTrackingStatus == 1 && updated.progress > 0){
            Log.d("LocalRepoImpl","track pausedTrackingStatus for lesson ${updated.lessonId}")
            updated.pausedTrackingStatus = 0
        } else if (latest.pausedTrackingStatus == 0) {
            updated.pausedTrackingStatus = 0
        }

        if (latest.resumedTrackingStatus == -1 && updated.resumedTrackingStatus == 1 && updated.progress > 0){
            Log.d("LocalRepoImpl","track resumedTrackingStatus for lesson ${updated.lessonId}")
            updated.resumedTrackingStatus = 0
        } else if (latest.resumedTrackingStatus == 0){
            updated.resumedTrackingStatus = 0
        }

        if (latest.completedTrackingStatus == -1 && updated.completedTrackingStatus == 1){
            Log.d("LocalRepoImpl","track completedTrackingStatus for lesson ${updated.lessonId}")
            updated.completedTrackingStatus = 0
        } else if (latest.completedTrackingStatus == 0){
            updated.completedTrackingStatus = 0
        }

        // The stored origin of the download overrides the isChapterDownload value the caller
        // passed.
        updated.isFromBulkDownload = latest.isFromBulkDownload
    }

    /**
     * Deletes video progress. When isChapterDownload is false it deletes a single lesson row.
     * Otherwise it deletes every row of the chapter, using groupId as the chapter id, plus the
     * chapter's folder on disk. Returns the dao's deleted-row count.
     */
    override suspend fun deleteDownload(
        subjectId: Long,
        groupId: Int,
        questId: Long,
        lessonId: Long,
        isChapterDownload: Boolean
    ): Int {
        if (!isChapterDownload) {
            // Files for a single lesson are not removed here; only the row goes.
            val rowsDeleted = dao.removeSingleDownload(subjectId, groupId.toLong(), questId, lessonId)
            return rowsDeleted
        } else {
            Log.d("LocalRepoImpl","isChapterDownload")
            // Reads the folder of the first row before deleting, because the path cannot be read
            // once the rows are gone. Only the first row's folder and directory name are used.
            val list1 = dao.getDownloadProgressOnChapter(subjectId, groupId.toLong()).firstOrNull()
            val folderPath = list1?.folderPath
            val directoryName = list1?.directoryName
            Log.d("LocalRepoImpl","path: $folderPath")
            Log.d("LocalRepoImpl","directoryName: $directoryName")
            val rowsDeleted = dao.removeAllDownloadProgressGroup(subjectId, groupId.toLong())
            Log.d("LocalRepoImpl","rows deleted: $rowsDeleted")

            // The folder is removed only when rows were deleted and both path parts are known. The
            // boolean returned by deleteRecursively is not checked.
            if(rowsDeleted > 0){
                if (folderPath != null && directoryName != null){
                    File(folderPath, directoryName).deleteRecursively()
                }
            }
            return rowsDeleted
        }

    }

    /**
     * Resource counterpart of deleteDownload. isMultipleDownload selects either a single resource
     * row, or every resource row of the lesson plus the first row's folder.
     */
    suspend fun deleteResourceDownload(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int,
        isMultipleDownload: Boolean
    ): Int {
        if (!isMultipleDownload) {
            val rowsDeleted = dao.removeSingleResourceDownload(subjectId, chapterId, questId, lessonId, resourceId)
            return rowsDeleted
        } else {
            val list1 = dao.getDownloadProgressOnResources(subjectId, chapterId, questId, lessonId).firstOrNull()
            val folderPath = list1?.folderPath
            val directoryName = list1?.directoryName
            // The group delete is keyed by subjectId and lessonId only, while the folder lookup
            // above used all four ids.
            val rowsDeleted = dao.removeAllResourceDownloadProgressGroup(subjectId, lessonId)
            if(rowsDeleted > 0){
                if (folderPath != null && directoryName != null){
                    File(folderPath, directoryName).deleteRecursively()
                }
            }
            return rowsDeleted
        }

    }


    /**
     * Clears subject content through the dao. Download progress rows are cleared by
     * deleteAllDownloadProgress.
     */
    suspend fun clearSubjectsContent() {
        dao.clearSubjectsContent()
    }



    suspend fun deleteAllDownloadProgress(){
        dao.removeAllDownloadProgress()
    }

    override suspend fun fetchAllDownloads(): List<VideoDownloadProgress> {
        // All video rows, whatever their status or grade.
        return dao.getAllDownloads()
    }

    suspend fun fetchAllResourceDownloads(): List<ResourcesDownloadProgress> {
        return dao.getAllResourceDownloads()
    }

    /**
     * Returns the dao's list on success. On failure, the formatted message goes to analytics as a
     * FailureReporter, and its result is returned in place of the original exception.
     */
    override suspend fun clearUniqueIds(uniqueIds: List<String>): Result<List<String>> {
        val res: Result<List<String>> = try {
            val ids = dao.clearUniqueIds(uniqueIds)
            Result.success(ids)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        // On failure the error is reported to analytics, which also supplies the returned result.
        if (res.isFailure) {
            val params = Bundle()
            params.putString("Error", res.exceptionOrNull()?.localizedMessage?.let { cleanErrorMessage(it) })
            return (analytics as FailureReporter).reportFailure(params, "Something is wrong. Please try again after sometime.")
        }

        return res
    }

    /**
     * Deletes the grade config token before the SD serial record for the same serial id. Any
     * throwable is wrapped into a failed Result without analytics reporting.
     */
    override suspend fun deleteAvailableSdCard(sdSerialId: String): Result<Unit> {
        val res: Result<Unit> = try {
            dao.deleteGradeConfigToken(sdSerialId)
            dao.deleteSdSerial(sdSerialId)
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        return res
    }

    override suspend fun checkLessonComplete(lessonId: Long): Boolean {
        return dao.checkLessonComplete(lessonId)
    }


    // ---- from LocalRepoImpl.7.kt ----


    suspend fun fetchDownloadedQuestsForChapter(
        subjectId: Long,
        chapterId: Int,
    ): List<DownloadedQuest> {
        // Quests of the chapter, minus any whose title contains Test Prep (ignoring case) when
        // spHelper.grade is 10. Other methods test gradeGroupId or getGradeId for the same rule.
        val quests = dao.getQuestForChapter(chapterId)
            .let { questsForChapter ->
                // Test Prep quests are left out when the stored grade value is 10
                if (spHelper.grade.toInt() == 10) {
                    questsForChapter.filter { !it.title.contains("Test Prep", true) }
                } else {
                    questsForChapter
                }
            }
        // For each quest, each lesson costs one download-progress lookup and one viewing-progress
        // lookup.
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
                        lesson_id = lesson.lesson_id.toLong(),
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
                    // Drops lessons whose progress is -1 unless their status is QUEUED. A lesson
                    // with any other progress value stays.
                    !(it.progress == -1 && it.status != Status.QUEUED)
                }
            // A quest is kept even when all its lessons were filtered out, unlike in
            // fetchQuestForChapter.
            DownloadedQuest(quest = quest, lessons.toList())
        }
    }

    override suspend fun fetchLesson(lessonId: Long): LessonEntity? {
        // Looks up the preloaded lesson first, which loads the cache on first use. lessonId is
        // narrowed to Int for that lookup.
        val lesson = getPreloadedLesson(lessonId.toInt())
        // resource_count is replaced by the preloaded resource count, or by null when the lesson
        // is not in the preloaded file.
        return dao.fetchLesson(lessonId)
            ?.copy(resource_count = lesson?.resources?.size)
    }

    override suspend fun fetchLessonQuiz(lessonId: Long): LessonQuizEntity? {
        return dao.fetchLessonQuiz(lessonId)
    }

    override suspend fun fetchLessons(chapterId: Long): List<LessonEntity> {
        return dao.fetchLessons(chapterId)
            .map {
                // A stored positive resource_count is kept; otherwise the preloaded count is used.
                // For example, a stored 3 stays 3, while a stored 0 or null becomes the preloaded
                // size, or null if the lesson is not preloaded.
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
        // Reads the preloaded file fresh on each call with AppJson's decoder rather than the
        // injected json. A missing file gives an empty list, and a malformed file throws to the
        // caller.
        val garsaRelSDKFile = File(
            appContext.filesDir,
            "garsaRelPreloadedData/preloaded_content.json"
        )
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

    // ---- from LocalRepoImpl.8.kt ----


    override suspend fun fetchQuestForChapter(subjectId: Long, chapterId: Int): List<QuestWithLessons> {
        // Grade group 10 hides the "Test Prep" quests
        val questsList = dao.getQuestForChapter(chapterId).let {
            // Here the rule checks gradeGroupId 10 and an exact Test Prep name (ignoring case),
            // whereas fetchDownloadedQuestsForChapter matches titles that contain the phrase.
            if (spHelper.gradeGroupId().toInt() == 10) it.filterNot { quest ->
                quest.name.equals("Test Prep", ignoreCase = true)
            } else it
        }

        Log.d("LocalRepoImpl", "list size: ${questsList.size}")
        val result = mutableListOf<QuestWithLessons>()

        for (quest in questsList) {
            val downloadLessons = dao.getLessonForQuest(questId = quest.id)

            // Each lesson reads its download progress and its viewing position, so a quest with n
            // lessons costs 2n lookups.
            val lessonsItem = downloadLessons.map { lesson ->
                val lessonProgress = getDownloadProgressOnLesson(
                    subjectId = subjectId,
                    chapterId = chapterId.toLong(),
                    questId = quest.id.toLong(),
                    lessonId = lesson.lesson_id.toLong()
                )
                val timeStamp = getProgressOnVideoLessonViewing(
                    subjectId = subjectId,
                    chapterId = chapterId.toLong(),
                    questId = quest.id.toLong(),
                    lessonId = lesson.lesson_id.toLong()
                )
                LessonItem(
                    lessonId = lesson.lesson_id.toLong(),
                    lessonName = lesson.lesson_title,
                    lessonDescription = lesson.description,
                    lessonImageUrl = lesson.lesson_thumbnail,
                    lessonVideoUrl = lesson.lesson_media,
                    lessonDuration = lesson.lesson_duration,
                    isBulkDownload = lessonProgress.isBulkDownload,
                    isAlreadyDownloaded = lessonProgress.isAlreadyDownloaded,
                    lessonDownloadProgress = lessonProgress.overallProgress,
                    lessonDownloadId = lessonProgress.downloadId,
                    videoLessonViewTimeStamp = timeStamp,
                    lessonOverallDownloadStatus = lessonProgress.overallStatus,
                    lessonDownloadFilePath = lessonProgress.filePath,
                    lessonOrder = lesson.position,
                    lessonType = lesson.content_type
                )
            }
            // Quests without lessons are omitted from the result.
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
        // The first id not equal to -1 picks the source, in the order lesson, chapter test,
        // chapter practice, subject practice. For example, lessonId -1 and chapterTestId 7 read
        // chapter test 7 even if chapterId is also set. All -1 gives an empty list.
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

    override suspend fun fetchSubjectId(subjectThemeKey: String): Long? {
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
    ): String? {
        // Picks the table from the first id that is not -1, in the order subject, chapter, quest,
        // lesson. If all are -1 it throws IllegalArgumentException.
        val tableName = when {
            subjectId != -1L -> "subjects_table"
            chapterId != -1L -> "chapters_table"
            questId != -1L -> "quests_table"
            lessonId != -1L -> "lessons_table"
            else -> throw IllegalArgumentException("Invalid table name")
        }

        // Picks the id in the same order as the table, so both refer to the same level. For
        // example, subjectId -1 and chapterId 4 query chapters_table for id 4.
        val idValue = subjectId.takeIf { it != -1L }
            ?: chapterId.takeIf { it != -1L }
            ?: questId.takeIf { it != -1L }
            ?: lessonId.takeIf { it != -1L }
            ?: throw IllegalArgumentException("Invalid table name")

        // The table name and id are written into the query text. The table is one of the four
        // names above and the id is a Long, as the when and the elvis chain guarantee.
        val query = SimpleSQLiteQuery("SELECT subjectThemeKey FROM $tableName WHERE id = $idValue")
        return dao.fetchSubjectThemeKeyFor(query)
    }


    // ---- from LocalRepoImpl.9.kt ----


    override suspend fun fetchSubjects(countryId: Int, gradeId: Int): List<SubjectEntity> {
        // Database rows take precedence. The preloaded file is read only when this country and
        // grade have no stored subjects.
        val dbSubjects = dao.fetchSubjects(countryId, gradeId)
        if (dbSubjects.isNotEmpty()) {
            return dbSubjects
        }
        //Save data to db.
        val preloadedFile = File(
            appContext.filesDir,
            "garsaRelPreloadedData/preloaded_content.json"
        )
        // No file means no subjects, and nothing is written.
        if (!preloadedFile.exists()) {
            return emptyList()
        }
        // Decoding errors are not caught here and reach the caller.
        val grades =
            json.decodeFromString(
                ListSerializer(PreloadedGrade.serializer()),
                preloadedFile.readText()
            )
        // Matches the grade by id or by the name GRA followed by the id; for example, gradeId 7
        // also matches a grade named GRA7. No match returns an empty list without writing
        // anything.
        val grade = grades.firstOrNull { it.gradeId == gradeId || it.gradeName == "GRA$gradeId" }
            ?: return emptyList()

        val ftsSearches = mutableListOf<FtsSearch>()
        // Saves the subject rows as a batch first. saveSubject below writes each subject again,
        // together with its chapters, quests and lessons.
        saveSubjects(grade.subjects.map { subject ->
            SubjectEntity(
                "",
                subject.enabled_for_chat,
                subject.icon ?: "",
                subject.icon_web ?: "",
                subject.icon_web_with_bg ?: "",
                subject.icon_with_bg ?: "",
                subject.id,
                subject.name,
                subject.position,
                subject.scopes,
                subject.subject_theme.key,
                subject.theme_background ?: "",
                subject.theme_background_web ?: "",
                countryId,
                gradeId
            )
        })

        // For each subject, saveSubject stores the content and returns its search rows. The rows
        // are collected so the search table is rebuilt only once.
        grade.subjects.forEach { subject ->
            ftsSearches += saveSubject(
                SubjectEntity(
                    "",
                    subject.enabled_for_chat,
                    subject.icon ?: "",
                    subject.icon_web ?: "",
                    subject.icon_web_with_bg ?: "",
                    subject.icon_with_bg ?: "",
                    subject.id,
                    subject.name,
                    subject.position,
                    subject.scopes,
                    subject.subject_theme.key,
                    subject.theme_background ?: "",
                    subject.theme_background_web ?: "",
                    countryId,
                    gradeId
                ),
                subject.chapters.map { chapter ->
                    ChapterEntity(
                        chapter.content_code,
                        chapter.created_at,
                        chapter.description ?: "",
                        chapter.grade_id,
                        chapter.has_practice,
                        chapter.has_test,
                        chapter.icon_thumb,
                        chapter.id,
                        chapter.name,
                        chapter.position ?: -1,
                        chapter.published_at,
                        chapter.subject_id, chapter.updated_at,
                        subject.subject_theme.key
                    )
                },
                subject.chapters.flatMap { chapter ->
                    chapter.preloadedQuests.map { quest ->
                        QuestEntity(
                            quest.content_code,
                            quest.description ?: "",
                            quest.icon_thumb,
                            quest.id,
                            quest.name,
                            quest.no_of_lessons,
                            0,
                            quest.position ?: -1,
                            chapter.id,
                            quest.recommended,
                            subject.subject_theme.key
                        )
                    }
                },
                subject.chapters.flatMap { chapter ->
                    chapter.preloadedQuests.flatMap { quest ->
                        quest.preloadedLessons.map { lesson ->
                            LessonEntity(
                                lesson.closed_captions_url, lesson.content_code ?: "",
                                lesson.cover_thumb ?: "",
                                lesson.cover_updated_at ?: "",
                                lesson.description ?: "",
                                lesson.drm_asset_id ?: "",
                                lesson.freebie, lesson.icon_thumb ?: "", lesson.id,
                                lesson.mpd_file ?: "", lesson.name ?: "",
                                lesson.online_mpd_file_path ?: "", lesson.position ?: -1,
                                subject.id, lesson.quest_id, chapter.id,
                                lesson.recommended, lesson.tags ?: "", lesson.trivia,
                                lesson.video_zip ?: "", subject.subject_theme.key, chapter.name,
                                lesson.encryption_file_path, false, false
                            )
                        }
                    }
                },
                grade.gradeId.toLong()
            )
        }
        // The search table is replaced only when there are new rows, because updateFtsSearch
        // deletes before it inserts.
        if (ftsSearches.isNotEmpty()) {
            updateFtsSearch(ftsSearches)
        }
        // Returns entities built from the file rather than rereading the database.
        return grade.subjects.map { subject ->
            SubjectEntity(
                "",
                subject.enabled_for_chat,
                subject.icon ?: "",
                subject.icon_web ?: "",
                subject.icon_web_with_bg ?: "",
                subject.icon_with_bg ?: "",
                subject.id,
                subject.name,
                subject.position,
                subject.scopes,
                subject.subject_theme.key,
                subject.theme_background ?: "",
                subject.theme_background_web ?: "",
                countryId,
                gradeId
            )
        }
    }

    /**
     * Runs on the IO dispatcher. Returns null when the theme key is unknown or when any exception
     * occurs, including a missing chapter-detail component.
     */
    override suspend fun fetchTheme(subjectThemeKey: String): Theme? = withContext(Dispatchers.IO) {
        try {
            val theme = dao.fetchTheme(subjectThemeKey) ?: return@withContext null
            val backgroundComponents = dao.fetchBackgroundComponents(subjectThemeKey)
            // first throws NoSuchElementException when no component has type chapter-detail, and
            // the catch turns that into null. The journey list may be empty.
            Theme(
                theme,
                backgroundComponents.first { it.type == "chapter-detail" }
                    .toBackgroundComponent(),
                backgroundComponents.filter { it.type == "journey" }
                    .map { it.toBackgroundComponent() })
        } catch (e: Exception) {
            Log.d(
                "LocalRepoImpl",
                "Caught exception while fetching theme from database, for key: $subjectThemeKey, exception is :$e, message: ${e.message}"
            )
            null
        }
    }

    /**
     * Ranks a search path by the first keyword found in any slash-separated segment. live-lesson
     * is tested before lesson because it contains lesson. For example, a/live-lesson/3 ranks 6 and
     * a/lesson/3 ranks 0. An empty string or a path with no keyword ranks -1.
     */
    private fun String.groupRankOrder(): Int {
        return when {
            this.isEmpty() -> -1
            this.split("/").any { it.contains("live-lesson") } -> SEARCH_GROUP.LIVE_LESSON.ordinal
            // contains matches substrings, so a segment such as lessons also ranks as LESSON.
            this.split("/").any { it.contains("lesson") } -> SEARCH_GROUP.LESSON.ordinal
            this.split("/").any { it.contains("quest") } -> SEARCH_GROUP.QUEST.ordinal
            this.split("/").any { it.contains("chapter") } -> SEARCH_GROUP.CHAPTER.ordinal
            this.split("/").any { it.contains("test") } -> SEARCH_GROUP.TEST.ordinal
            this.split("/").any { it.contains("exam") } -> SEARCH_GROUP.EXAM.ordinal
            this.split("/").any { it.contains("module") } -> SEARCH_GROUP.MODULE.ordinal
            else -> -1
        }
    }

    // ---- from LocalRepoImpl.10.kt ----


     override suspend fun fetchUiChapter(chapterId: Long): UiChapter? {
        // Null when the chapter does not exist. Otherwise the quests are read, with one progress
        // query for each quest.
        val chapter = dao.fetchChapter(chapterId)
        var uiChapter: UiChapter? = null
        if (chapter != null) {
            val quests = dao.fetchQuestsForChapterId(chapter.id)
            // One progress value per quest, in the same order as quests.
            val questProgresses: List<Float> = quests.map { quest ->
                dao.getQuestProgress(quest.id.toLong()).toFloat()
            }
            uiChapter = UiChapter(
                chapter = chapter,
                quests = quests,
                questProgresses = questProgresses
            )
        }
        return uiChapter
    }

    /**
     * Builds the UI lesson from the stored lesson, filling chapter_name from the chapter table
     * when chapter_id is set. Null when the lesson does not exist.
     */
    override suspend fun fetchUiLesson(lessonId: Long): UiLesson? {
        var item = dao.fetchLesson(lessonId)

        var uiLesson: UiLesson? = null
        if (item != null) {

            var chapter_name: String? = null
            if (item.chapter_id != null) {
                var chapterItem = dao.fetchChapter(item.chapter_id.toLong())
                chapter_name = chapterItem?.name
                // chapter_name becomes null when the chapter row is missing, replacing whatever
                // the lesson row held.
                item = item.copy(chapter_name = chapter_name)
            }

            val subjectItem = dao.fetchSubject(item.subject_id.toLong())
            var closedCaptionsFinalUrl: String? = null
            // An empty caption URL is turned into null, so the UI gets either a non-empty URL or
            // null.
            if(item.closed_captions_url != null && !item.closed_captions_url.isNullOrEmpty()){
                closedCaptionsFinalUrl = item.closed_captions_url
            }
            // liveStatus, locked and watched are fixed values here, not read from storage.
            uiLesson = UiLesson(
                id = item.id.toLong(),
                quest_id = item.quest_id.toLong(),
                name = item.name,
                description = item.description,
                contentCode = item.content_code,
                freebie = item.freebie,
                position = item.position,
                recommended = item.recommended,
                liveStatus = "",
                icon_thumb = item.icon_thumb,
                trivia = item.trivia,
                cover_thumb = item.cover_thumb,
                cover_updated_at = item.cover_updated_at,
                subjectThemeKey = item.subjectThemeKey,
                locked = false,
                subject_name = subjectItem?.name,
                subject_content_code = subjectItem?.content_code,
                video_zip = item.video_zip,
                mpd_file = item.mpd_file,
                drm_asset_id = item.drm_asset_id,
                closed_captions_file = closedCaptionsFinalUrl,
                watched = false,
                chapter_name = item.chapter_name,
                chapter_id = item.chapter_id,
                encryption_file_path = item.encryption_file_path,
                is_lesson_encrypted = item.is_lesson_encrypted
            )
        }
        return uiLesson
    }


    /**
     * Progress is read even when the quest is missing, in which case the result is null.
     */
    override suspend fun fetchUiQuest(questId: Long): UiQuest? {
        val questDb = dao.fetchQuest(questId)
        val questPrgress = dao.getQuestProgress(questId)
        return questDb?.let { UiQuest(quest = it, questProgress = questPrgress.toFloat()) }
    }

    /**
     * Null when the quest, its chapter or the chapter's subject is missing. Otherwise returns the
     * subject id and name along with the quest and its progress.
     */
    suspend fun fetchUiQuestToResume(questId: Long): UiQuestToResume?
    {
        val questDb = dao.fetchQuest(questId) ?: return null
        var chapterItem = dao.fetchChapter(questDb.chapter_id.toLong())
        if(chapterItem != null){
            var subjectItem = dao.fetchSubject(chapterItem.subject_id.toLong()) ?: return null
            val uiQuest = UiQuest(quest = questDb, questProgress = dao.getQuestProgress(questId).toFloat())
            return UiQuestToResume(subjectItem.id.toLong(), subjectItem.name, uiQuest)
        }
        return null
    }


    /**
     * On failure, returns whatever logUnexpectedError gives back instead of a success.
     */
    override suspend fun fillGradeDisplayName(learners: List<Learner>): Result<Unit> {

        runCatching {
            dao.fillGradeDisplayName(learners)
        }.onFailure {
            val errorParams = Bundle().apply {
                putString("Error", it.localizedMessage?.toAnalyticsParam())
            }
            return (analytics as AnalyticsLogger).logUnexpectedError(
                event = "Something is wrong. Please try again after sometime.",
                errorParams = errorParams
            )
        }

        return Result.success(Unit)
    }


    // ---- from LocalRepoImpl.11.kt ----


    suspend fun forceStatusOnResourceDownloadProgress(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long, resourceId: Int, status: Status) {
        // Rewrites only the status of an existing resource row. Nothing is saved when no row
        // exists.
        val resourcesDownloadProgress = dao.getDownloadProgressOnResource(subjectId, chapterId, questId, lessonId, resourceId)
        if (resourcesDownloadProgress != null) {
            dao.saveResourceDownloadProgress(resourcesDownloadProgress.copy(status = status.value))
        }
    }

    /**
     * Same as above for a lesson video row: the copy changes status only.
     */
    suspend fun forceStatusOnVideoDownloadProgress(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long, status: Status) {
        val videoDownloadProgress = dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, lessonId)
        if (videoDownloadProgress != null) {
            dao.saveDownloadProgress(videoDownloadProgress.copy(status = status.value))
        }
    }

    /**
     * Looks up by learner only. Failures are reported and replaced by the helper's result.
     */
    override suspend fun getActiveSubscription(learnerId: Long, gradeId: Long): Result<TableSubscription?> {
        val result = runCatching {
            dao.getActiveSubscription(learnerId = learnerId)
        }
        // Failures are reported to analytics and replaced by a generic error result
        if (!result.isSuccess) {
            val bundle = Bundle()
            // A null message is put into the Bundle as null.
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
            return AnalyticsErrorHelper.reportError(analytics as AnalyticsLogger, bundle, "Something is wrong. Please try again after sometime.")
        }
        return result
    }

    override suspend fun getAddress(learnerId: Long, type: String): Result<List<TableAddress>> {
        val result = runCatching {
            dao.getAddress(learnerId = learnerId, type = type)
        }
        if (!result.isSuccess) {
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
            return AnalyticsErrorHelper.reportError(analytics as AnalyticsLogger, bundle, "Something is wrong. Please try again after sometime.")
        }
        return result
    }

    /**
     * Extended search builds prefix terms for the full-text query. Otherwise it uses a pattern
     * match filtered by grade and subject.
     */
    override suspend fun getAllFtsSearch(searchText: String, subjectId: Long, gradeId: Long, isExtendedSearch: Boolean): Result<List<FtsSearch>> {
        val result = runCatching {
            when {
                isExtendedSearch -> {
                    // Each word becomes a prefix match ("word*")
                    val searchTxt = with (StringBuilder()) {
                        // Each space-separated word gets * appended, so cell div yields the terms
                        // cell* and div*.
                        searchText.split(" ").forEach {
                            append(it)
                            append("* ")
                        }
                        trim()
                        toString()
                    }

                    // subjectId -1 searches across all subjects.
                    if (subjectId == -1L)
                        dao.getAllFtsExtendedSearchResult(searchTxt)
                    else
                        dao.getAllFtsExtendedSearchResult(searchText = searchTxt, subjectId = subjectId)
                }

                else -> {
                    // Wraps the text in % signs; for example, atom becomes %atom%, because %% in
                    // the format string is a literal %.
                    val queryText = "%%%s%%".format(searchText)
                    dao.getAllFtsSearchResult(queryText, gradeId, subjectId)
                }
            }
        }
        if (!result.isSuccess) {
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
            return AnalyticsErrorHelper.reportError(analytics as AnalyticsLogger, bundle, "Something is wrong. Please try again after sometime.")
        }
        return result
    }

    override suspend fun getAllRecommendedLessons(gradeId: Long): Result<List<RecommendedLesson>> {
        val result = runCatching {
            dao.getAllRecommendedLessons(gradeId = gradeId)
        }
        if (!result.isSuccess) {
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
            return AnalyticsErrorHelper.reportError(analytics as AnalyticsLogger, bundle, "Something is wrong. Please try again after sometime.")
        }
        return result
    }

    /**
     * Passes the dao's subject ids through with no error wrapping.
     */
    override suspend fun getAllSubjectIds() = dao.getAllSubjectIds()


    // ---- from LocalRepoImpl.12.kt ----


    suspend fun getAllSubjectsModules(
    ): Result<List<TableModuleSubject>> {
        // On failure, the return inside onFailure leaves the function with the reporter's result.
        // A success is returned unchanged.
        return runCatching {
            dao.getAllModuleSubjects()
        }.onFailure {
            Bundle().apply {
                putString("Error", it.localizedMessage?.trim())
            }.also {
                return (analytics as AnalyticsLogger).reportError(
                    it,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun getAllUserSearch(
        subjectId: Long,
        gradeId: Long
    ): Result<List<UserSearch>> {
        return runCatching {
            // Same failure handling as getAllSubjectsModules, with the message trimmed.
            dao.getAllUserSearch(subjectId, gradeId)
        }.onFailure {
            Bundle().apply {
                putString("Error", it.localizedMessage?.trim())
            }.also {
                return (analytics as AnalyticsLogger).reportError(
                    it,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun getAttachedSdCard(gradeId: Long): Result<TableSdCard?> {
        return runCatching {
            // Same failure handling; the card, or null, comes straight from the dao.
            dao.getAttachedSdCard(gradeId)
        }.onFailure {
            Bundle().apply {
                putString("Error", it.localizedMessage?.trim())
            }.also {
                return (analytics as AnalyticsLogger).reportError(
                    it,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    fun getApiToken(): String? {
        return spHelper.getApiToken()
    }

    fun getAppConfig(): AppConfig? {
        return null
    }

    suspend fun getChapterCountForSubject(subjectId: Long): Int {
        // Chapter count for the subject, with the id narrowed to Int.
        return dao.fetchChapterCount(subjectId.toInt())
    }

    // ---- from LocalRepoImpl.13.kt ----


    override suspend fun getChapterDownloadsInProgress(
        subjectId: Long,
        downloadAction: Int
    ): ResumedChapterDownloads {
        // Computes each chapter's aggregate with the current-grade filter and sorts the chapters
        // into buckets. Only one bucket kind is returned, chosen by the priority below.
        val chapters: List<ChapterEntity> = dao.fetchChapters(subjectId.toInt())
        val chaptersInProgress: MutableList<EnqueuedChapters> = mutableListOf()
        val cancelledDownloads: MutableList<CancelledChapterDownload> = mutableListOf()
        val pausedDownloads: MutableList<PausedChapterDownload> = mutableListOf()
        val completedDownloads: MutableList<CompletedChapterDownloads> = mutableListOf()
        val defaultChapters: MutableList<DefaultChapter> = mutableListOf()

        for (chapter in chapters) {
            val overallProgress: OverallDownloadProgress.OverallChapterDownloadProgress =
                getDownloadProgressOnChapter(
                    subjectId,
                    chapter.id.toLong(),
                    downloadAction,
                    DownloadFilter.CurrentGrade
                )
            Log.d("LocalRepoImpl", "overall progress on resume: ${overallProgress.overallStatus}")
            // Buckets by aggregate status. Any status not listed, such as QUEUED or NONE, makes a
            // default chapter.
            when (overallProgress.overallStatus) {
                Status.DOWNLOADING -> {
                    // A downloading chapter lists every lesson that has a video row, with the
                    // quest name looked up for each lesson.
                    val lessons: List<DownloadLessonItem> =
                        dao.fetchVideoLessonsUrl(subjectId, chapter.id.toLong())
                    val chapterQuestLessons: MutableList<QuestLessonDownload> = mutableListOf()
                    for (lesson in lessons) {
                        val downloadProgress: VideoDownloadProgress? = downloadLessonProgress(
                            subjectId = subjectId,
                            chapterId = chapter.id.toLong(),
                            questId = lesson.quest_id.toLong(),
                            lessonId = lesson.lesson_id.toLong()
                        )
                        if (downloadProgress != null) {
                            val quest = dao.fetchQuest(lesson.quest_id.toLong())
                            chapterQuestLessons.add(
                                QuestLessonDownload(
                                    downloadLessonModel = lesson,
                                    isFromBulk = downloadProgress.isFromBulkDownload,
                                    questName = quest?.name
                                )
                            )
                        }

                    }

                    val questLessonDownloads: EnqueuedChapters =
                        EnqueuedChapters(
                            videos = chapterQuestLessons.map {
                                val lesson = it.downloadLessonModel
                                // subjectId is narrowed to Int for the video model.
                                Video(lesson.lesson_id, lesson.lesson_title, subjectId.toInt(), chapter.id, lesson.lesson_thumbnail)
                            },
                            chapterId = chapter.id,
                            chapPos = chapter.position,
                            chapterName = chapter.name
                        )
                    chaptersInProgress.add(questLessonDownloads)
                }

                Status.COMPLETED -> {
                    completedDownloads.add(
                        CompletedChapterDownloads(
                            chapterId = chapter.id.toLong()
                        )
                    )
                }

                Status.CANCELLED -> {
                    cancelledDownloads.add(
                        CancelledChapterDownload(
                            chapterId = chapter.id.toLong(),
                            progress = overallProgress.overallProgress,
                            status = Status.CANCELLED.value,

                            )
                    )
                }

                Status.PAUSED -> {
                    pausedDownloads.add(
                        PausedChapterDownload(
                            chapterId = chapter.id.toLong(),
                            progress = overallProgress.overallProgress,
                            status = Status.PAUSED.value
                        )
                    )
                }

                else -> {
                    Log.d("LocalRepoImpl", "no downloads")
                    defaultChapters.add(
                        DefaultChapter(
                            chapterId = chapter.id
                        )
                    )
                }
            }
        }

        // Priority is completed, then downloading, cancelled, paused and default. For example, one
        // completed chapter and two downloading chapters return only Completed, holding the one
        // chapter.
        return if (completedDownloads.isNotEmpty()) {
            ResumedChapterDownloads.Completed(completedDownloads)
        } else if (chaptersInProgress.isNotEmpty()) {
            ResumedChapterDownloads.Enqueud(chaptersInProgress)
        } else if (cancelledDownloads.isNotEmpty()) {
            ResumedChapterDownloads.Cancel(cancelledDownloads)
        } else if (pausedDownloads.isNotEmpty()) {
            ResumedChapterDownloads.Paused(pausedDownloads)
        } else {
            ResumedChapterDownloads.Default(defaultChapters)
        }
    }

    override suspend fun getChapterLearningState(subjectId: Long, learnerId: Long, gradeId: Long): ContinueRecommendedQuest? {
        // Passes the dao's recommended quest for subject, learner and grade through unchanged.
        return dao.getRecommendedQuest(subjectId, learnerId, gradeId)
    }

    override suspend fun getChapterProgression(chapterId: Long): Double? {
        return dao.getChapterProgress(chapterId)
    }

    override suspend fun getConfigCountries(
        shouldHaveStates: Boolean,
        shouldHaveGrades: Boolean,
        shouldHaveGradeGroups: Boolean
    ): List<Country> {
        return dao.getConfigCountries(
            shouldHaveStates = shouldHaveStates,
            shouldHaveGrades = shouldHaveGrades,
            shouldHaveGroupGrades = shouldHaveGradeGroups
        )
    }

    /**
     * On failure, the sanitized message is logged and the logger's result is returned in place of
     * the failure.
     */
    override suspend fun getCountryGradeGroups(countryId: Long): Result<List<TableGradeGroup>> {
        return runCatching {
            dao.getCountryGradeGroups(countryId)
        }.let { result ->
            // A failure is logged and replaced by the logger's result
            if (result.isSuccess) {
                result
            } else {
                (analytics as AnalyticsLogger).logError(
                    bundle = Bundle().apply {
                        putString(
                            "Error",
                            result.exceptionOrNull()?.localizedMessage?.getSanitizedString()
                        )
                    },
                    userFriendlyMsg = "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun getCountryGrades(countryId: Long): Result<List<TableGrade>> {
        // Same handling as getCountryGradeGroups, for grades.
        return runCatching {
            dao.getCountryGrades(countryId)
        }.let { result ->
            // A failure is logged and replaced by the logger's result
            if (result.isSuccess) {
                result
            } else {
                (analytics as AnalyticsLogger).logError(
                    bundle = Bundle().apply {
                        putString(
                            "Error",
                            result.exceptionOrNull()?.localizedMessage?.getSanitizedString()
                        )
                    },
                    userFriendlyMsg = "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    // ---- from LocalRepoImpl.14.kt ----



    override suspend fun getCurrentDownloadedLessons(
        subjectId: Long,
        chapterId: Long,
    ): DownloadedLessons {
        // For each quest, counts downloaded lessons and reduces the quest's lessonCount once for
        // each lesson that is not downloaded. Returns pairs of quest id and remaining count, the
        // folder paths of downloaded lessons, and the total.
        val questList = mutableListOf<Pair<Int, Int>>()
        val folderPaths = mutableListOf<String>()
        var lessonCount = 0

        val quests = dao.getQuestForChapter(chapterId.toInt()).let {
            // For grade 10 learners, Test Prep quests are filtered out.
            if (spHelper.getGradeId().toInt() == 10) {
                it.filter { quest -> quest.name.contains("Test Prep", ignoreCase = true).not() }
            } else it
        }

        Log.d(TAG, "size = ${quests.size}")

        for (q in quests) {
            val questId = q.id
            val lessons = dao.getLessonForQuest(questId)
            for (l in lessons) {
                val lessonId = l.lesson_id.toLong()
                val progress = dao.getDownloadProgressOnLesson(
                    subjectId,
                    chapterId,
                    questId.toLong(),
                    lessonId
                )
                // Downloaded means a row whose status passes checkDownloadingStatus. Each such
                // lesson adds its folder path, so paths can repeat.
                if (progress != null && checkDownloadingStatus(progress.status)) {
                    lessonCount++
                    folderPaths.add(progress.folderPath)
                } else q.lessonCount-- // lessons that are not downloaded are not counted
            }
            // The pair carries the reduced count. For example, a quest stored with 5 lessons, 2 of
            // which lack a qualifying row, gives 3. The change is made on the fetched quest
            // object, and no save call follows.
            questList.add(Pair(questId, q.lessonCount))
        }
        return DownloadedLessons(questList, folderPaths, lessonCount)
    }

    /**
     * Passes the dao flow straight through; a null maxDisplayedItems is handed on unchanged.
     */
    fun getCurrentlyWatchingLessons(
        learnerId: Long,
        gradeId: Long,
        completionThreshold: Int,
        maxDisplayedItems: Int?,
        filterPreviouslyCompletedLessons: Boolean,
    ): Flow<List<LessonItem>> = dao.getCurrentlyWatchingLessons(
        learnerId, gradeId, completionThreshold, maxDisplayedItems, filterPreviouslyCompletedLessons
    )

    override suspend fun getDownloadProgressOnChapter(
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        myDownloads: DownloadFilter?,
    ): OverallDownloadProgress.OverallChapterDownloadProgress {
        // Only DownloadFilter.AllGrades reads every grade. Null and any other filter read the
        // current grade from spHelper.
        val items: List<VideoDownloadProgress> = when (myDownloads) {
            DownloadFilter.AllGrades -> {
                dao.getDownloadProgressOnChapter(subjectId, chapterId)
            }

            else -> {
                dao.getDownloadProgressOnChapterForGrade(subjectId, chapterId, spHelper.getGradeId())
            }
        }
        Log.d(TAG, "items: ${items}")

        // Failed rows are dropped before aggregating, so a chapter whose rows all failed reports
        // DEFAULT.
        val filteredItems = items.filter {
            it.status != Status.FAILED.value
        }
        // The chapter's lesson list lets the single-download branch tell whether every lesson is
        // complete.
        val videoUrls = getVideoLessonsUrl(subjectId, chapterId)
        return if (filteredItems.isEmpty()) {
            OverallDownloadProgress.OverallChapterDownloadProgress.DEFAULT
        } else {
            overallChapterDownloadProgress(filteredItems, videoUrls, downloadAction = downloadAction)
        }
    }


    /**
     * Flow version for the current grade: rows are mapped by downloadProgressOnChapterFlowMap, and
     * consecutive equal results are dropped.
     */
    override fun getDownloadProgressOnChapterFlow(
        subjectId: Long,
        chapterId: Long,
        referenceItemCount: Int,
    ): Flow<OverallDownloadProgress.OverallChapterDownloadProgress?> =
            dao.getDownloadProgressOnChapterForGradeFlow(
                subjectId,
                chapterId,
                spHelper.getGradeId()
            ).downloadProgressOnChapterFlowMap(
                localRepo = this,
                downloadAction = referenceItemCount,
            ).distinctUntilChanged()

    suspend fun getDownloadProgressOnLesson(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
    ): OverallDownloadProgress.LessonDownloadProgress {
        val data = dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, lessonId)
        Log.d(TAG, "lessonDownloadProgress size: $data")
        // No row gives LessonDownloadProgress.DEFAULT rather than null.
        if (data == null) return OverallDownloadProgress.LessonDownloadProgress.DEFAULT
        val storedStatus = Status.entries.firstOrNull { it.value == data.status }
        // A stored code that matches no Status, or DOWNLOADING, is recomputed from progress. For
        // example, stored DOWNLOADING at progress 100 reports COMPLETED, and at progress 0 reports
        // QUEUED. Other stored statuses, such as PAUSED, are kept.
        val status = if (storedStatus == null || storedStatus == Status.DOWNLOADING)
            getDownloadStatus(data.progress) else storedStatus
        // The first flag equal to 1 wins, in the order downloading, completed, paused, resumed.
        // For example, completed and paused both at 1 give Completed.
        val trackingStatus = when {
            data.downloadingTrackingStatus == 1 -> DownloadTrackingStatus.Started
            data.completedTrackingStatus == 1 -> DownloadTrackingStatus.Completed
            data.pausedTrackingStatus == 1 -> DownloadTrackingStatus.Paused
            data.resumedTrackingStatus == 1 -> DownloadTrackingStatus.Resume
            else -> DownloadTrackingStatus.None
        }
        return OverallDownloadProgress.LessonDownloadProgress(
            overallProgress = data.progress,
            overallStatus = status,
            failReason = data.failReason,
            filePath = data.filePath,
            parentDirectory = data.directoryName,
            absolutePath = data.folderPath,
            totalSize = data.totalSize,
            pendingSize = data.pendingSize,
            pendingTime = data.remainingTime,
            downloadId = data.downloadId,
            isBulkDownload = data.isFromBulkDownload,
            isAlreadyDownloaded = data.isAlreadyDownloaded,
            downloadTrackingStatus = trackingStatus
        )
    }

    /**
     * Flow of one lesson's progress, mapped by downloadProgressOnLessonFlowMap, with repeated
     * equal values dropped.
     */
    fun getDownloadProgressOnLessonFlow(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): Flow<OverallDownloadProgress.LessonDownloadProgress?> =
            dao.getDownloadProgressOnLessonFlow(
                subjectId,
                chapterId,
                questId,
                lessonId
            ).downloadProgressOnLessonFlowMap(this).distinctUntilChanged()


    // ---- from LocalRepoImpl.15.kt ----



    suspend fun getDownloadProgressOnResource(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): OverallDownloadProgress.ResourceDownloadProgress {
        // Same derivation as getDownloadProgressOnLesson, for one resource row. Returns DEFAULT
        // when no row exists.
        val result = dao.getDownloadProgressOnResource(
            subjectId,
            chapterId,
            questId,
            lessonId,
            resourceId
        )
        return result?.let {
            val matchedStatus = Status.entries
                .firstOrNull { status -> status.value == it.status }
            // An unknown or still-downloading status is derived from the progress value
            val resourceProgress = when (matchedStatus) {
                null, Status.DOWNLOADING -> getDownloadStatus(it.progress)
                else -> matchedStatus
            }

            result.let {
                // Despite its name, this holds the tracking state: the first flag equal to 1, in
                // the order downloading, completed, paused, resumed.
                val downloadAction = when {
                    result.downloadingTrackingStatus == 1 -> DownloadTrackingStatus.Started
                    result.completedTrackingStatus == 1 -> DownloadTrackingStatus.Completed
                    result.pausedTrackingStatus == 1 -> DownloadTrackingStatus.Paused
                    result.resumedTrackingStatus == 1 -> DownloadTrackingStatus.Resume
                    else -> DownloadTrackingStatus.None
                }

                OverallDownloadProgress.ResourceDownloadProgress(
                    it.progress,
                    resourceProgress,
                    it.failReason,
                    it.filePath, it.resourceName, it.resourceId.toLong(), it.resourceContentCode,
                    it.directoryName, it.folderPath, it.resourceDescription, it.totalSize,
                    it.pendingSize, it.remainingTime, it.downloadId, it.isFromBulkDownload,
                    it.isAlreadyDownloaded, downloadAction
                )
            }
        } ?: OverallDownloadProgress.ResourceDownloadProgress.DEFAULT
    }

    /**
     * Flow version of getDownloadProgressOnResource. Each emitted row is converted the same way,
     * and a null row becomes DEFAULT.
     */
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
                        it.resourceId.toLong(),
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
                OverallDownloadProgress.ResourceDownloadProgress.DEFAULT
            }
        }
        // Consecutive equal values are dropped.
        return transformedFlow.distinctUntilChanged()
    }

    suspend fun getDownloadProgressOnResources(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        downloadAction: Int,
        myDownloads: DownloadFilter2?
    ): OverallDownloadProgress.OverallResourcesDownloadProgress {
        // The DAO query is keyed by subject, chapter, quest and lesson ids.
        val result = dao.getDownloadProgressOnResources(subjectId, chapterId, questId, lessonId)
        // Failed rows are left out, so a lesson whose resource rows all failed reports DEFAULT.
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

        // Flow of all resource rows of the lesson; each emission is aggregated again.
        val flow = dao.getDownloadProgressOnResourcesFlow(
            subjectId = subjectId,
            chapterId = chapterId,
            questId = questId,
            lessonId = lessonId,
        )

        return flow.map {
            // The lambda parameter shadows the outer it, so the filter applies to each row of the
            // emitted list.
            val filteredList = it.filter { it.status != Status.FAILED.value }
            if (filteredList.isEmpty())
                // With no non-failed rows, the default still reports referenceItemCount as
                // pending, so the expected number of resources stays visible.
                OverallDownloadProgress.OverallResourcesDownloadProgress.DEFAULT.copy(
                    pendingItemsDownload = referenceItemCount
                )
            else overallResourcesDownloadProgress(filteredList, DownloadAction.BULK_DOWNLOAD)
        }.distinctUntilChanged()
    }

    /**
     * Returns the chapter flow when isChapterDownloadScreen is 1, otherwise the single-lesson
     * flow. The chapter path is given referenceItemCount 0.
     */
    fun getDownloadStateFlow(
        isChapterDownloadScreen: Int,
        subjectId: Long,
        chapterId: Long,
        downloadAction: Int,
        questId: Long,
        lessonId: Long,
        myDownloads: DownloadFilter2?
    ): Flow<OverallDownloadProgress?> {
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

    /**
     * Keeps lessons that have any video row, whatever its status, including failed or paused rows.
     * Costs one query per lesson.
     */
    override suspend fun getDownloadedLessonsForChapter(
        subjectId: Long,
        chapterId: Long,
    ): List<DownloadLessonItem> {
        val allLessons = getVideoLessonsUrl(subjectId, chapterId)
        return allLessons.filter {
            val downloadedLesson =
                dao.getDownloadProgressOnLesson(subjectId, chapterId, it.quest_id.toLong(), it.lesson_id.toLong())
            downloadedLesson != null
        }
    }

    override suspend fun getDownloadsOnGradeForCurrentSubject(
        subjectId: Long,
        gradeId: Long,
        downloadAction: Int?
    ): List<GradeChapterDownload> {
        val list = mutableListOf<GradeChapterDownload>()
        // Chapters for the subject and grade, in the order the dao returns them.
        val chapters = fetchChaptersForGrade(subjectId, gradeId)
        for (chapter in chapters) {
            // Overwrites each chapter's position with its 1-based place in this list; for example,
            // the third chapter gets 3.
            chapter.position = chapters.indexOf(chapter) + 1
            val downloads = getDownloadsOnChapter(subjectId, chapter.id.toLong())
            // Chapter aggregate for the given grade. Chapters whose aggregate equals
            // ChapterProgress.defaultProgress, for example those with no non-failed rows, are left
            // out.
            val chapterProgress =
                getRealChapterProgress(subjectId, chapter.id.toLong(), gradeId, downloadAction)
            if (chapterProgress != ChapterProgress.defaultProgress) {
                list.add(
                    GradeChapterDownload(
                        chapterId = chapter.id.toLong(),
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

        // Sorting by the positions just assigned keeps the dao order.
        return list.sortedBy { it.chapterPosition }
    }

    // ---- from LocalRepoImpl.16.kt ----


    override suspend fun getExamSolutions(
        examId: Long,
        learnerId: Long,
        gradeId: Long,
        examServedId: String,
    ): Result<ExamSolution> {
        // A success is returned as is. On failure, the message goes through toLogMessage into a
        // Bundle, and the result of ErrorHelper.logError is returned.
        val result = runCatching { dao.getExamSolutions(examId, learnerId, gradeId, examServedId) }
        if (result.isSuccess) return result
        val bundle = Bundle().apply {
            putString("Error", result.exceptionOrNull()?.localizedMessage?.toLogMessage())
        }
        return ErrorHelper.logError(
            analytics as AnalyticsTracker,
            bundle,
            "Something is wrong. Please try again after sometime."
        )
    }

    override suspend fun getExamStatistics(examServedId: String): Result<List<ExamStatistics>> {
        // Same pattern as getExamSolutions, for statistics of one served exam.
        val result = runCatching { dao.getExamStatistics(examServedId) }
        if (result.isSuccess) return result
        val bundle = Bundle().apply {
            putString("Error", result.exceptionOrNull()?.localizedMessage?.toLogMessage())
        }
        return ErrorHelper.logError(
            analytics as AnalyticsTracker,
            bundle,
            "Something is wrong. Please try again after sometime."
        )
    }

    override suspend fun getFtsMultipleLesson(
        lessonIds: List<Long>,
        subjectId: Long,
    ): Result<List<FtsLesson>> {
        // Same pattern, for several lessons within one subject.
        val result = runCatching { dao.getFtsMultipleLesson(lessonIds, subjectId) }
        if (result.isSuccess) return result
        val bundle = Bundle().apply {
            putString("Error", result.exceptionOrNull()?.localizedMessage?.toLogMessage())
        }
        return ErrorHelper.logError(
            analytics as AnalyticsTracker,
            bundle,
            "Something is wrong. Please try again after sometime."
        )
    }

    override suspend fun getFtsMultipleQuests(questIds: List<Long>): Result<List<FtsQuest>> {
        // Same pattern, for several quests.
        val result = runCatching { dao.getFtsMultipleQuests(questIds) }
        if (result.isSuccess) return result
        val bundle = Bundle().apply {
            putString("Error", result.exceptionOrNull()?.localizedMessage?.toLogMessage())
        }
        return ErrorHelper.logError(
            analytics as AnalyticsTracker,
            bundle,
            "Something is wrong. Please try again after sometime."
        )
    }

    override suspend fun getGradeAndSerialId(gradeId: Long): TableGradeConfigToken? {
        // Token and serial id row for the grade, or null, with no error wrapping.
        return dao.getGradeTokenSerialId(gradeId)
    }


    // ---- from LocalRepoImpl.17.kt ----



    suspend fun getGradeAndTestPreps(): Result<List<GradeAndTestPreps>> {
        // Premium learners get the grades of their grade group; other learners get the grades of
        // their country. No stored learner gives an empty grade list, and so an empty result.
        val result = kotlin.runCatching {
            var grades = listOf<TableGrade>()
            val learner = spHelper.getLearner()
            if (learner != null) {
                if (learner.premium) {
                    grades = dao.getGradeByGradeGroup(learner.grade_group_id)
                } else {
                    grades = dao.getCountryGrades(learner.country.id)
                }
            }
            val gradeAndTestPreps = mutableListOf<GradeAndTestPreps>()
            gradeAndTestPreps.addAll(
                with(GradeAndTestPreps) { grades.map { Grade(it) }.toGradeAndTestPrepsFromTableGrade() })
            // Test preps are appended after the grades only when enabled, looked up by the grade
            // codes just read.
            if (spHelper.isTestPrepEnabled()) {
                val grade_codes = grades.map { it.grade_code }
                val testPreps = dao.getTestPreps(grade_codes)
                gradeAndTestPreps.addAll(
                    with(GradeAndTestPreps) { testPreps.toGradeAndTestPrepsFromTestPrep(grades = grades.map { Grade(it) }) })
            }
            gradeAndTestPreps
        }
        if (result.isFailure) {
            val bundle = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { toAnalyticsValue(it) })
            }
            return logErrorResult(
                analytics = analytics,
                param = bundle,
                value = "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getGradeByGradeGroup(gradeGroupId: Long): Result<List<TableGrade>> {
        val result = kotlin.runCatching {
            // On failure, logErrorResult is given the whole analytics object without a cast.
            dao.getGradeByGradeGroup(gradeGroupId)
        }
        if (result.isFailure) {
            val bundle = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { toAnalyticsValue(it) })
            }
            return logErrorResult(
                analytics = analytics,
                param = bundle,
                value = "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    /**
     * Wraps the token in a Response rather than a Result. Failures are not reported to analytics
     * and carry the localized message or an empty string.
     */
    override suspend fun getGradeConfigToken(gradeId: Long): Response<TableGradeConfigToken> {
        val result = kotlin.runCatching {
            dao.getGradeConfigToken(gradeId)
        }
        return if (result.isSuccess) {
            Response(
                data = result.getOrNull(),
                state = ResponseState.SUCCESS
            )
        } else {
            Response(
                description = result.exceptionOrNull()?.localizedMessage ?: "",
                state = ResponseState.ERROR
            )
        }
    }

    override suspend fun getGradeGroupId(gradeId: Long, countryId: Long): Result<Long?> {
        val result = kotlin.runCatching {
            // A null success means no grade group was found for this grade and country.
            dao.getGradeGroupId(gradeId,countryId)
        }
        if (result.isFailure) {
            val bundle = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { toAnalyticsValue(it) })
            }
            return logErrorResult(
                analytics = analytics,
                param = bundle,
                value = "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getGradeGroupPacakgeIdFromGrade(gradeId: Long): Result<Long?> {
        val result = kotlin.runCatching {
            // Same handling, looking up the package id for the grade alone.
            dao.getGradeGroupPackageIdFromGrade(gradeId)
        }
        if (result.isFailure) {
            val bundle = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { toAnalyticsValue(it) })
            }
            return logErrorResult(
                analytics = analytics,
                param = bundle,
                value = "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    // ---- from LocalRepoImpl.18.kt ----

    suspend fun getGradeGroupPackage(gradeId: Long, countryId: Long): Result<TableGradeGroupPackages?> {
        // A failure is reported with the formatted message, and the helper's result is returned.
        return runCatching {
            dao.getGradeGroupPackage(gradeId, countryId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                // Report the failure and replace it with a user-facing error
                val bundle = Bundle()
                bundle.putString(
                    "Error",
                    result.exceptionOrNull()?.localizedMessage?.let { ErrorMessageFormatter.format(it) }
                )
                AnalyticsErrorHelper.reportFailure(
                    analytics as AnalyticsLogger,
                    bundle,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    /**
     * Emits per-subject resource download counts computed by
     * GradeResourceDownloadsProgressCountFlow. That class is created with this repository and
     * invoked with the flow's collector. Repeated equal lists are dropped.
     */
    fun getGradeResourceDownloadsProgressCountFlow(
        gradeId: Long?,
        downloadAction: Int
    ): Flow<List<SubjectDownloadCount>> = flow {
        GradeResourceDownloadsProgressCountFlow(gradeId, this@LocalRepoImpl, downloadAction)(this)
    }.distinctUntilChanged()

    /**
     * Video counterpart of the flow above.
     */
    fun getGradeVideoDownloadsProgressCountFlow(
        gradeId: Long?,
        downloadAction: Int
    ): Flow<List<SubjectDownloadCount>> = flow {
        GradeVideoDownloadsProgressCountFlow(gradeId, this@LocalRepoImpl, downloadAction)(this)
    }.distinctUntilChanged()

    /**
     * True only when a stored entry exists and liked is true; no entry gives false. Failures are
     * wrapped but not reported.
     */
    override suspend fun getLastLikeDislike(lessonId: Long): Result<Boolean> {
        return runCatching {
            val likeDislikeData = dao.getLastLikeDislike(lessonId)

            likeDislikeData?.liked == true
        }
    }

    suspend fun getLatestExamServedHighlight(
        exam_id: Long,
        learnerId: Long
    ): Result<ExamServedHighlight?> {
        return runCatching {
            // Same failure reporting as getGradeGroupPackage; a null success means no highlight
            // has been stored.
            dao.getLatestExamServedHighlight(exam_id, learnerId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                val bundle = Bundle()
                bundle.putString(
                    "Error",
                    result.exceptionOrNull()?.localizedMessage?.let { ErrorMessageFormatter.format(it) }
                )
                AnalyticsErrorHelper.reportFailure(
                    analytics as AnalyticsLogger,
                    bundle,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    suspend fun getLatestTestServedHighlight(
        test_id: Long,
        learnerId: Long,
        gradeId: Long
    ): Result<TestServedHighlight?> {
        return runCatching {
            // Same pattern for tests, also filtered by grade.
            dao.getLatestTestServedHighlight(test_id, learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                val bundle = Bundle()
                bundle.putString(
                    "Error",
                    result.exceptionOrNull()?.localizedMessage?.let { ErrorMessageFormatter.format(it) }
                )
                AnalyticsErrorHelper.reportFailure(
                    analytics as AnalyticsLogger,
                    bundle,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun getLessonCountForChapter(chapterId: Long): Int {
        // Lesson count for the chapter, straight from the dao.
        return dao.fetchLessonsCountForChapter(chapterId)
    }

    /**
     * Sorts the given lessons by their download status. COMPLETED, the active states (ADDED,
     * QUEUED, DOWNLOADING), PAUSED and CANCELLED each get a list. Everything else, including NONE
     * and FAILED, goes into the last list as DefaultLesson entries.
     */
    override suspend fun getLessonDownloadsInProgress(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        questName: String,
        lessons: List<LessonItem>
    ): OverAllResumedDownloads {
        val activeDownloads = mutableListOf<LessonItem>()
        val pausedDownloads = mutableListOf<PausedLessonDownload>()
        val cancelledDownloads = mutableListOf<CancelledLessonDownload>()
        val completeDownload = mutableListOf<CompletedLessonDownload>()
        val failedDownloads = mutableListOf<DefaultLesson>()

        // One progress lookup per lesson, using the quest id the caller gave for every lesson.
        lessons.forEach { lesson ->
            val lessonDownloadProgress = getDownloadProgressOnLesson(
                subjectId,
                chapterId.toLong(),
                questId,
                lesson.lessonId
            )
            Log.d("LocalRepoImpl", "overallDownloadProgress: $lessonDownloadProgress")
            when (lessonDownloadProgress.overallStatus) {
                Status.COMPLETED -> completeDownload.add(
                    CompletedLessonDownload(
                        questId,
                        lesson.lessonId,
                        lessonDownloadProgress.downloadId,
                        lessonDownloadProgress.filePath
                    )
                )

                Status.ADDED,
                Status.QUEUED,
                Status.DOWNLOADING -> activeDownloads.add(
                    LessonItem(
                        lessonId = lesson.lessonId,
                        title = lesson.title,
                        description = lesson.description,
                        thumbnail = lesson.thumbnail,
                        duration = lesson.duration,
                        videoUrl = lesson.videoUrl,
                        fileSize = lesson.fileSize,
                        sortOrder = lesson.sortOrder,
                        downloadProgress = lessonDownloadProgress.overallProgress,
                        downloadId = lessonDownloadProgress.downloadId,
                        size = lesson.size,
                        downloadStatus = lessonDownloadProgress.overallStatus,
                        lessonIndex = lesson.lessonIndex
                    )
                )

                Status.PAUSED -> pausedDownloads.add(
                    PausedLessonDownload(
                        questId,
                        lesson.lessonId,
                        lessonDownloadProgress.overallProgress,
                        Status.PAUSED.value,
                        lessonDownloadProgress.downloadId
                    )
                )

                Status.CANCELLED -> cancelledDownloads.add(
                    CancelledLessonDownload(
                        questId,
                        lesson.lessonId,
                        lessonDownloadProgress.overallProgress,
                        Status.CANCELLED.value,
                        lessonDownloadProgress.downloadId
                    )
                )

                else -> failedDownloads.add(
                    DefaultLesson(
                        questId,
                        lesson.lessonId,
                    )
                )
            }
        }
        // Constructor order: active, cancelled, paused, completed, other.
        return OverAllResumedDownloads(
            activeDownloads,
            cancelledDownloads,
            pausedDownloads,
            completeDownload,
            failedDownloads
        )
    }


    // ---- from LocalRepoImpl.19.kt ----


    override suspend fun getLessonProgress(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<List<LessonProgress>> {
        // Reads by sync flag and learner. On failure, the formatted message is reported and the
        // helper's result is returned.
        val result = runCatching {
            dao.getLessonProgress(isSynced, learnerId)
        }
        if (result.isFailure) {
            val bundle = Bundle()
            bundle.putString(
                "Error",
                result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) }
            )
            return reportError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getLessonSubject(lessonId: Long): SubjectEntity? {
        return dao.getLessonSubject(lessonId)
    }

    suspend fun getLessonsOfCurrentWeek(): Result<List<TableLiveLessons>> {
        val result = runCatching {
            // Registered live lessons of the current week, with the same failure handling.
            dao.getRegisteredLessonsOfCurrentWeek()
        }
        if (result.isFailure) {
            val bundle = Bundle()
            bundle.putString(
                "Error",
                result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) }
            )
            return reportError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getLessonsPracticedByChapter(
        chapterId: Long,
        learnerId: Long,
        gradeId: Long
    ): Result<List<PracticedLesson>> {
        val result = runCatching {
            // Each dao row is wrapped into a PracticedLesson inside the try, so a failing
            // conversion is reported like a query failure.
            dao.getLessonPracticedByChapter(chapterId, learnerId, gradeId).map { PracticedLesson(it) }
        }
        if (result.isFailure) {
            val bundle = Bundle()
            bundle.putString(
                "Error",
                result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) }
            )
            return reportError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getLikesDislikes(isSynced: Boolean): Result<List<LikeDislikeData>> {
        val result = runCatching {
            // Likes and dislikes filtered by sync flag.
            dao.getLikesDislikes(isSynced)
        }
        if (result.isFailure) {
            val bundle = Bundle()
            bundle.putString(
                "Error",
                result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) }
            )
            return reportError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getLiveLessonByIds(ids: List<Long>): Result<List<TableLiveLessons>> {
        val result = runCatching {
            // Live lessons by id, with the same failure handling.
            dao.getLiveLessonsByIds(ids)
        }
        if (result.isFailure) {
            val bundle = Bundle()
            bundle.putString(
                "Error",
                result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) }
            )
            return reportError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun getLiveLessonDetail(id: Long): Result<LiveLessonDetail?> {
        val result = runCatching {
            // A null success means no live lesson has this id.
            dao.getLiveLessonDetail(id)
        }
        if (result.isFailure) {
            val bundle = Bundle()
            bundle.putString(
                "Error",
                result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) }
            )
            return reportError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    // ---- from LocalRepoImpl.20.kt ----


    override fun clear() {
        // Empties the preloaded-grade cache, so the next lookup rereads the file.
        cachedPreloadedGrades = emptyList()
    }
    /**
     * A success is returned unchanged. On failure, the formatted message and the generic text are
     * passed to logAndThrowException.
     */
    suspend fun getLiveLessonDetailForEvent(
        id: Long
    ): Result<LiveLessonDetail?> =
        runCatching {
            dao.getLiveLessonDetailForEvent(id)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                val param = Bundle().apply {
                    putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
                }
                logAndThrowException(
                    analytics = analytics,
                    params = param,
                    message = "Something is wrong. Please try again after sometime."
                )
            }
        }

    suspend fun getModuleDetails(id: Long) = runCatching {
        // Same failure handling as getLiveLessonDetailForEvent, for one module.
        dao.getModuleDetail(id)
    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            val param = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
            }
            logAndThrowException(
                analytics = analytics,
                params = param,
                message = "Something is wrong. Please try again after sometime."
            )
        }
    }

    override suspend fun getModuleUpcomingLiveLessons(id: Long) =
        runCatching {
            // Upcoming live lessons of one module, with the same handling.
            dao.getModuleUpcomingLiveLessons(id)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                val param = Bundle().apply {
                    putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
                }
                logAndThrowException(
                    analytics = analytics,
                    params = param,
                    message = "Something is wrong. Please try again after sometime."
                )
            }
        }

    override suspend fun getModulesByIds(ids: List<Long>) =
        runCatching {
            // Reads modules by id and attaches their upcoming live lessons with one more query.
            val modules = dao.getModulesByIds(ids)
            getModulesAndLiveLesson(modules)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                val param = Bundle().apply {
                    putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
                }
                logAndThrowException(
                    analytics = analytics,
                    params = param,
                    message = "Something is wrong. Please try again after sometime."
                )
            }
        }

    override suspend fun getPastLiveLessons() = runCatching {
        // Past registered lessons, with the same handling.
        dao.getPastRegisteredLessons()
    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            val param = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
            }
            logAndThrowException(
                analytics = analytics,
                params = param,
                message = "Something is wrong. Please try again after sometime."
            )
        }
    }

    override suspend fun getPastRegisteredModules(subjectId: Long) = runCatching {
        // The dao query takes no subject filter.
        dao.getPastRegisteredModules()
    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            val param = Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
            }
            logAndThrowException(
                analytics = analytics,
                params = param,
                message = "Something is wrong. Please try again after sometime."
            )
        }
    }

    /**
     * Searches every lesson of every preloaded grade and returns the first with a matching id, or
     * null. The whole tree is flattened on each call, so the cost grows with the file size.
     */
    fun getPreloadedLesson(id: Int): PreloadedLesson? {
        val preloadedLesson = getCachedPreloadedGrades()
            .flatMap { grade ->
                grade.subjects.flatMap { subject ->
                    subject.chapters.flatMap { chapter ->
                        chapter.preloadedQuests.flatMap { preloadedQuest ->
                            preloadedQuest.preloadedLessons.filter { lesson ->
                                lesson.id == id
                            }
                        }
                    }
                }
            }.firstOrNull()

        return preloadedLesson
    }

    // ---- from LocalRepoImpl.21.kt ----


    override suspend fun getProgressOnVideoLessonViewing(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): VideoLessonViewTimeStamp {
        // Missing viewing progress is replaced by VideoLessonViewTimeStamp.DEFAULT, so callers do
        // not get null.
        return dao.getVideoLessonViewingProgress(subjectId, chapterId, questId, lessonId)
            ?: VideoLessonViewTimeStamp.DEFAULT
    }

    suspend fun getRawResourceDownload(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): List<ResourcesDownloadProgress> {
        // Resource rows for one lesson, with no status filtering.
        return dao.getDownloadProgressOnResources(subjectId, chapterId, questId, lessonId)
    }

    fun getRawResourceDownloadFlow(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long
    ): Flow<List<ResourcesDownloadProgress>> {
        // Raw resource rows as a flow, with repeated equal lists dropped.
        return dao.getDownloadProgressOnResourcesFlow(subjectId, chapterId, questId, lessonId).distinctUntilChanged()
    }

    suspend fun getRawVideoDownload(subjectId: Long, chapterId: Long): List<VideoDownloadProgress> {
        // All video rows of a chapter, for every grade, unfiltered.
        return dao.getDownloadProgressOnChapter(subjectId, chapterId)
    }

    /**
     * Chapter aggregate for the downloads screen: a null gradeId reads every grade; otherwise only
     * that grade is read.
     */
    suspend fun getRealChapterProgress(
        subjectId: Long,
        chapterId: Long,
        gradeId: Long?,
        downloadAction: Int?
    ): ChapterProgress {
        val items = if (gradeId == null) {
            dao.getDownloadProgressOnChapter(subjectId, chapterId)
        } else {
            dao.getDownloadProgressOnChapterForGrade(subjectId, chapterId, gradeId)
        }
        // Failed downloads are dropped before the empty check, so a chapter whose records all
        // failed reports ChapterProgress.defaultProgress.
        val finalItems = items.filter {
            it.status != Status.FAILED.value
        }
        if (finalItems.isEmpty()) {
            return ChapterProgress.defaultProgress
        }
        Log.d(TAG, "total number of items: $finalItems")
        // Keeps rows that are downloading, queued, completed, added or paused. Other statuses,
        // such as cancelled, are not aggregated.
        val reallyDownloading = finalItems.filter { videoDownloadProgressDto ->
            videoDownloadProgressDto.status == Status.DOWNLOADING.value ||
                    videoDownloadProgressDto.status == Status.QUEUED.value ||
                    videoDownloadProgressDto.status == Status.COMPLETED.value ||
                    videoDownloadProgressDto.status == Status.ADDED.value ||
                    videoDownloadProgressDto.status == Status.PAUSED.value
        }

        val videoUrls = getVideoLessonsUrl(subjectId, chapterId)

        RepoHelper.logCount("overall downloads: ", reallyDownloading.size, TAG)

        // A null downloadAction becomes -1, which leads to the paused or default branches of
        // overallChapterDownloadProgress.
        val progress = overallChapterDownloadProgress(
            reallyDownloading,
            videoUrls,
            downloadAction ?: -1
        )

        Log.d(
            TAG,
            "getRealChapterProgress - total items downloaded: ${progress.totalItemsDownload}"
        )

        // The last field is the number of aggregated rows, not the chapter's lesson count.
        return ChapterProgress(
            progress.overallProgress,
            progress.overallStatus,
            progress.totalItemsDownload,
            reallyDownloading.size
        )
    }

    override suspend fun getRealQuestProgress(
        subjectId: Long,
        chapterId: Long
    ): List<DownloadedQuestUIModel> {
        // Builds, for each quest, the list of lessons with a downloading or completed row, and
        // maps each stored status through getRealStatus.
        var quests = dao.getQuestForChapter(chapterId.toInt())
        // For grade 10, quests whose title contains "Test Prep" (ignoring case) are skipped before any
        // lessons are loaded.
        if (spHelper.getGradeId().toInt() == 10) {
            quests = quests.filter {
                !it.title.contains("Test Prep", ignoreCase = true)
            }
        }
        val finalListAll = mutableListOf<DownloadedQuestUIModel>()

        for (quest in quests) {
            val lessons = dao.getLessonForQuest(quest.id)

            Log.d(TAG, "number of lessons on quest: ${lessons.size}")

            val finalLessons = mutableListOf<DownloadedLessonUIModel>()

            for (lesson in lessons) {
                val downloadProgress: VideoDownloadProgress? = dao.getDownloadProgressOnLesson(
                    subjectId, chapterId, quest.id.toLong(), lesson.lesson_id.toLong()
                )
                // Viewing progress is read before the null check, so it is fetched even for
                // lessons that are then skipped.
                val lessonViewProgress = getProgressOnVideoLessonViewing(
                    subjectId,
                    chapterId,
                    quest.id.toLong(),
                    lesson.lesson_id.toLong()
                )

                // a lesson without a download record is not counted for the quest
                if (downloadProgress == null) {
                    quest.lessonCount--
                    continue
                }

                // Rows that fail checkDownloadingStatus are skipped without reducing the quest's
                // lessonCount.
                if (checkDownloadingStatus(downloadProgress.status)) {
                    val combineData = DownloadedLessonUIModel(
                        lesson.lesson_id,
                        lesson.lesson_title,
                        lesson.description,
                        lesson.lesson_thumbnail,
                        lesson.lesson_media,
                        lesson.lesson_duration,
                        downloadProgress.folderPath,
                        downloadProgress.directoryName,
                        downloadProgress.isFromBulkDownload,
                        downloadProgress.isAlreadyDownloaded,
                        downloadProgress.progress,
                        (downloadProgress.downloadId),
                        lessonViewProgress,
                        getRealStatus(downloadProgress.status),
                        downloadProgress.filePath
                    )
                    finalLessons.add(combineData)
                }
            }

            Log.d(TAG, "total number of lessons: ${finalLessons.size}")

            // Quests with no qualifying lessons are still added, with an empty list.
            finalListAll.add(
                DownloadedQuestUIModel(
                    quest,
                    finalLessons
                )
            )
        }

        return finalListAll.toList()
    }

    /**
     * Any throwable is reported through RepoHelper, with analytics cast to AnalyticsImpl, and
     * RepoHelper's result is returned.
     */
    override suspend fun getRecentlyWatchedList(
        learnerId: Long,
        gradeId: Long
    ): Result<List<UiLessonWithProgress>> {
        return try {
            val recentlyWatchedList =
                dao.getRecentlyWatchedList(learnerId, gradeId)
            Result.success(recentlyWatchedList)
        } catch (err: Throwable) {
            RepoHelper.reportError(
                analytics as AnalyticsImpl,
                Bundle().also {
                    it.putString("Error", err.localizedMessage?.let { message -> formatErrorMessage(message) })
                },
                "Something is wrong. Please try again after sometime."
            )
        }
    }


    // ---- from LocalRepoImpl.22.kt ----


    override suspend fun getRequestCounselorCountryCodes(): Result<List<TableRequestCounselorCountryCodes>> {
        val result = runCatching {
            // On failure the trimmed message is passed to reportFailure, with analytics cast to
            // AnalyticsTracker.
            dao.getRequestCounselorCountryCodes()
        }
        if (result.isFailure) {
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.trim())
            return reportFailure(
                analytics as AnalyticsTracker,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    /**
     * Saves a resource download row built from the caller's values, then returns the updated
     * aggregate for the lesson or the single resource.
     */
    suspend fun getResourceDownloadProgress(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int,
        resourceName: String?,
        lessonName: String?,
        resourceContentCode: String?,
        progress: Int,
        downloadStatus: Int,
        failReason: String?,
        filePath: String?,
        downloadId: Int,
        isMultipleDownload: Boolean,
        folderPath: String?,
        directoryName: String?,
        downloadGroupStatus: Int,
        downloadAction: Int,
        timeStamp: String?,
        myDownloads: DownloadFilter?,
        isAlreadyDownloaded: Boolean,
        resourceDescription: String?,
        totalSize: Long?,
        pendingSize: Long?,
        pendingTime: Long?,
        downloadingTrackingStatus: Int,
        pauseTrackingStatus: Int,
        resumeTrackingStatus: Int,
        completedTrackingStatus: Int
    ): OverallDownloadProgress {
        // The existing row is used only for fallbacks. When the caller passes null, description,
        // pending size, total size and remaining time keep the stored values, and sizes fall to 0
        // when there is no stored row.
        val downloadProgress = dao.getDownloadProgressOnResource(
            subjectId = subjectId,
            chapterId = chapterId,
            questId = questId,
            lessonId = lessonId,
            resourceId = resourceId
        )
        // The user id comes from spHelper, and null strings become empty strings.
        val model = ResourcesDownloadProgress(
            spHelper.getUserId(),
            subjectId,
            chapterId,
            questId,
            lessonId,
            resourceId,
            lessonName.orEmpty(),
            resourceName.orEmpty(),
            resourceContentCode.orEmpty(),
            resourceDescription ?: downloadProgress?.resourceDescription,
            progress,
            pendingSize ?: downloadProgress?.pendingSize ?: 0L,
            totalSize ?: downloadProgress?.totalSize ?: 0L,
            pendingTime ?: downloadProgress?.remainingTime ?: 0L,
            filePath.orEmpty(),
            isMultipleDownload,
            downloadStatus,
            failReason.orEmpty(),
            downloadId,
            isMultipleDownload,
            folderPath.orEmpty(),
            directoryName.orEmpty(),
            downloadGroupStatus,
            downloadAction,
            timeStamp.orEmpty(),
            isAlreadyDownloaded,
            downloadingTrackingStatus,
            pauseTrackingStatus,
            resumeTrackingStatus,
            completedTrackingStatus
        )

        // Carry tracking state over from an existing entry before saving
        val resourceDownloadProgress = downloadResourceProgress(
            subjectId = subjectId, chapterId = chapterId, questId = questId, lessonId = lessonId, resourceId = resourceId
        )
        // With an existing row, its tracking flags and bulk flag are merged into the model before
        // saving. Without one, the model is saved as given.
        if (resourceDownloadProgress != null) {
            if (resourceDownloadProgress.status == Status.PAUSED.value) {
                setResourceTrackingUpdate(resourceDownloadProgress, model)
                dao.saveResourceDownloadProgress(model)
            } else {
                setResourceTrackingUpdate(resourceDownloadProgress, model)
                dao.saveResourceDownloadProgress(model)
            }
        } else {
            Log.d("LocalRepoImpl", "fresh item")
            dao.saveResourceDownloadProgress(model)
        }

        // The aggregate is read after the save, so it includes the new values.
        return getResourceDownloadState(
            isMultipleDownload, subjectId, chapterId, downloadAction, myDownloads, questId, lessonId, resourceId
        )
    }

    /**
     * Keeps rows whose status is one of the six listed, including FAILED, which
     * checkDownloadingStatus would reject.
     */
    suspend fun getResourceDownloadsByLessonIds(lessonIds: List<Long>): List<ResourcesDownloadProgress> {
        return dao.getResourceDownloadsByLessonIds(lessonIds = lessonIds).filter {
            val statusType = it.status
            listOf(
                Status.DOWNLOADING.value,
                Status.QUEUED.value,
                Status.COMPLETED.value,
                Status.ADDED.value,
                Status.PAUSED.value,
                Status.FAILED.value
            ).contains(statusType)
        }
    }

    // ---- from LocalRepoImpl.23.kt ----



    override suspend fun getServedBadges(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<BadgesServedModel> {
        // Reads served badges and their entity data in two queries. On failure, the onFailure
        // block returns the reporter's result from the function.
        return runCatching {
            val badgesServed = dao.getServedBadges(isSynced, learnerId)
            val servedData = dao.getServedBadgesEntityData(isSynced, learnerId)
            BadgesServedModel(badgesServed, servedData)
        }.onFailure {
            // On failure the error is reported and the result of the report is returned instead
            val bundle = Bundle()
            bundle.putString("Error", it.localizedMessage?.trim())
            return (analytics as AnalyticsService).reportFailure(bundle, "Something is wrong. Please try again after sometime.")
        }
    }

    override suspend fun getServedExam(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<ExamServedModel> {
        return runCatching {
            // Three queries build one exam model. A failure in any of them replaces the whole
            // result.
            val examsServed = dao.getServedExam(isSynced, learnerId)
            val questionServed = dao.getServedExamQuestion(isSynced, learnerId)
            val selectedOptionServed = dao.getServedExamQuestionSelectedOption(isSynced, learnerId)
            ExamServedModel(examsServed, questionServed, selectedOptionServed)
        }.onFailure {
            val bundle = Bundle()
            bundle.putString("Error", it.localizedMessage?.trim())
            return (analytics as AnalyticsService).reportFailure(bundle, "Something is wrong. Please try again after sometime.")
        }
    }

    override suspend fun getServedPractice(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<Pair<List<PracticeServed>, List<PracticeQuestionsServed>>> {
        return runCatching {
            // Practice sessions and their questions are returned as a pair.
            val practiceServed = dao.getServedPractice(isSynced, learnerId)
            val practiceQuestionsServed = dao.getServedPracticeQuestion(isSynced, learnerId)
            Pair(practiceServed, practiceQuestionsServed)
        }.onFailure {
            val bundle = Bundle()
            bundle.putString("Error", it.localizedMessage?.trim())
            return (analytics as AnalyticsService).reportFailure(bundle, "Something is wrong. Please try again after sometime.")
        }
    }

    override suspend fun getServedQuiz(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<Pair<List<QuizServed>, List<QuizQuestionsServed>>> {
        return runCatching {
            // Quizzes and their questions are returned as a pair.
            val quizServed = dao.getServedQuiz(isSynced, learnerId)
            val quizQuestionsServed = dao.getServedQuizQuestions(isSynced, learnerId)
            Pair(quizServed, quizQuestionsServed)
        }.onFailure {
            val bundle = Bundle()
            bundle.putString("Error", it.localizedMessage?.trim())
            return (analytics as AnalyticsService).reportFailure(bundle, "Something is wrong. Please try again after sometime.")
        }
    }

    // ---- from LocalRepoImpl.24.kt ----

	
	
	override suspend fun getServedTest(
		isSynced: Boolean,
		learnerId: Long,
		gradeId: Long,
	): Result<TestServedModel> {
		// Three queries build one test model. A failure in any of them replaces the whole result
		// with logFailure's value.
		return kotlin.runCatching {
			val servedTests = dao.getServedTest(isSynced, learnerId)
			val servedTestQuestions = dao.getServedTestQuestion(isSynced, learnerId)
			val optionQuestionsList =
				dao.getServedTestQuestionSelectedOption(isSynced, learnerId)
			TestServedModel(servedTests, servedTestQuestions, optionQuestionsList)
		}.onFailure {
			Bundle().apply {
				putString("Error", it.localizedMessage?.formatError())
			}.also { bundle ->
				// The value reported for the failure replaces the failed result
				return (analytics as AnalyticsLogger).logFailure(bundle, "Something is wrong. Please try again after sometime.")
			}
		}
	}
	
	suspend fun getShippableCountry(): Result<List<TableDongleShippableCountry>> {
		return kotlin.runCatching {
			// Shippable countries, with the same failure handling.
			dao.getShippableCountries()
		}.onFailure {
			Bundle().apply {
				putString("Error", it.localizedMessage?.formatError())
			}.also { bundle ->
				return (analytics as AnalyticsLogger).logFailure(bundle, "Something is wrong. Please try again after sometime.")
			}
		}
	}
	
	
	suspend fun getSubjectIdByModuleId(id: Long): Result<Long?> {
		return kotlin.runCatching {
			// A null success means no subject is linked to the module.
			dao.getSubjectIdByModuleId(id)
		}.onFailure {
			Bundle().apply {
				putString("Error", it.localizedMessage?.formatError())
			}.also { bundle ->
				return (analytics as AnalyticsLogger).logFailure(bundle, "Something is wrong. Please try again after sometime.")
			}
		}
	}
	
	
	suspend fun getSubjectName(subjectId: Long): String? {
		// Subject name or null, with no error wrapping.
		return dao.fetchSubjectName(subjectId)
	}
	
	/**
	 * Emits completed and total resource counts for one subject and grade as a pair. A null
	 * gradeId emits (0, 0) once.
	 */
	@OptIn(FlowPreview::class)
	fun getSubjectResourceDownloadsProgressFlow(
		subjectId: Long, gradeId: Long?,
		downloadAction: Int,
	): Flow<Pair<Int, Int>> = flow {
		(gradeId?.let { dao.getResourceDownloadProgressOnSubjectFlow(subjectId, it) } ?: flowOf(emptyList()))
			.map { rows -> rows.filter { it.downloadAction == downloadAction } }
			.map { resources ->
				val total = resources.size
				val completed =
					resources.count { it.status == Status.COMPLETED.value }
				// For example, 5 rows for the action with 3 completed emit (3, 5). Rows of other
				// download actions are ignored.
				completed to total
			}
			.debounce(500) // keep only latest during 500ms windows (prevents rapid bursts)
			.collect { emit(it) }
	}.distinctUntilChanged()
	
	/**
	 * Falls back to defaultTheme's colour and icon when the subject has no theme key row or the
	 * key has no theme. The name becomes empty when the row is missing.
	 */
	suspend fun getSubjectThemeIcon(
		subjectId: Long,
		defaultTheme: Theme,
	): SubjectThemeIcon {
		val data = dao.fetchSubjThemeKey(subjectId)
		val themeFromKey = data?.let { fetchTheme(it.subjectThemeKey) }
		return SubjectThemeIcon(
			data?.name.orEmpty(),
			subjectId.toInt(),
			(themeFromKey ?: defaultTheme).colorPrimary,
			(themeFromKey ?: defaultTheme).plainSubjectIcon,
		)
	}
	
	/**
	 * Video counterpart of getSubjectResourceDownloadsProgressFlow, with the same filtering,
	 * counting and debouncing.
	 */
	@OptIn(FlowPreview::class)
	fun getSubjectVideoDownloadsProgressFlow(
		subjectId: Long, gradeId: Long?,
		downloadAction: Int,
	): Flow<Pair<Int, Int>> = flow {
		(gradeId?.let { dao.getVideoDownloadProgressOnSubjectFlow(subjectId, it) } ?: flowOf(emptyList()))
			.map { rows -> rows.filter { it.downloadAction == downloadAction } }
			.map { videos ->
				val total = videos.size
				val completed =
					videos.count { it.status == Status.COMPLETED.value }
				completed to total
			}
			.debounce(500) // keep only latest during 500ms windows (prevents rapid bursts)
			.collect { emit(it) }
	}.distinctUntilChanged()
	
	suspend fun getTestSolutions(
		testId: Long,
		learnerId: Long,
		gradeId: Long,
		testServedId: String,
	): Result<TestSolutions> {
		return kotlin.runCatching {
			// Solutions for one served test, with the same failure handling as getServedTest.
			dao.getTestSolutions(testId, learnerId, gradeId, testServedId)
		}.onFailure {
			Bundle().apply {
				putString("Error", it.localizedMessage?.formatError())
			}.also { bundle ->
				return (analytics as AnalyticsLogger).logFailure(bundle, "Something is wrong. Please try again after sometime.")
			}
		}
	}
	

    // ---- from LocalRepoImpl.25.kt ----



    override suspend fun getUpcomingRegisteredModules(subjectId: Long): Result<List<ModuleWithLesson>> =
        runCatching {
            // A success is wrapped again unchanged. On failure, logFailure's result is returned
            // with the normalized message.
            getModulesAndLiveLesson(dao.getUpComingRegisteredModules(subjectId))
        }.fold(onSuccess = {
            Result.success(it)
        }, onFailure = {
            logFailure(analytics, Bundle().apply {
                putString("Error", it.localizedMessage?.let { message -> normalizeMessage(message) })
            }, "Something is wrong. Please try again after sometime.")
        })

    override suspend fun getTutorOtherUpcomingModules(
        id: Long,
        moduleId: Long
    ): Result<List<ModuleWithLesson>> {
        return runCatching {
            // Other upcoming modules, each paired with its live lessons, with the same handling.
            getModulesAndLiveLesson(dao.getTutorOtherUpcomingModules(id, moduleId))
        }.fold(onSuccess = {
            Result.success(it)
        }, onFailure = {
            logFailure(analytics, Bundle().apply {
                putString("Error", it.localizedMessage?.let { message -> normalizeMessage(message) })
            }, "Something is wrong. Please try again after sometime.")
        })

    }

    override suspend fun getTestStatistics(testServedId: String): Result<List<TestStatistics>> =
        runCatching {
            // Statistics for one served test, with the same handling.
            dao.getTestStatistics(testServedId)
        }.fold(onSuccess = {
            Result.success(it)
        }, onFailure = {
            logFailure(analytics, Bundle().apply {
                putString("Error", it.localizedMessage?.let { message -> normalizeMessage(message) })
            }, "Something is wrong. Please try again after sometime.")
        })



    // ---- from LocalRepoImpl.26.kt ----

    override suspend fun getVideoDownloadProgress(
        subjectId: Long, chapterId: Long, questId: Long,
        lessonId: Long, lessonName: String?,
        progress: Int,
        downloadStatus: Int,
        filePath: String?, downloadId: Int, isChapterDownload: Boolean, isChapterDownloadScreen: Int, isActionInitiatedInChapter : Int,
        folderPath: String?, directoryName: String?, downloadGroupStatus: Int, downloadAction : Int,
        failReason: String?, timeStamp: String?, myDownloads: DownloadFilter2?, isAlreadyDownloaded: Boolean, totalSize: Long?, pendingSize: Long?, pendingTime: Long?,
        downloadingTrackingStatus: Int, pauseTrackingStatus: Int, resumeTrackingStatus: Int, completedTrackingStatus: Int
    ): OverallDownloadProgress? {
        // The stored row is read first so that size and time fallbacks can reuse its values when
        // the caller passes null.
        var lessonDownloadProgress = dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, lessonId)
        // gradeId comes from spHelper, so the row is tagged with the current grade.
        val downloadProgress = VideoDownloadProgress(
            gradeId = spHelper.getGradeId(),
            subjectId,
            chapterId,
            questId,
            lessonId,
            lessonName.orEmpty(),
            progress,
            pendingSize = pendingSize?: (lessonDownloadProgress?.pendingSize?: 0L),
            totalSize = totalSize?: (lessonDownloadProgress?.totalSize?: 0L),
            remainingTime = pendingTime?: (lessonDownloadProgress?.remainingTime?: 0L),
            filePath.orEmpty(),
            isChapterDownload,
            downloadStatus,
            failReason.orEmpty(),
            downloadId,
            isActionInitiatedInChapter,
            folderPath.orEmpty(),
            directoryName.orEmpty(),
            downloadGroupStatus,
            downloadAction,
            timeStamp = timeStamp.orEmpty(),
            isAlreadyDownloaded,
            downloadingTrackingStatus = downloadingTrackingStatus,
            pauseTrackingStatus,
            resumeTrackingStatus,
            completedTrackingStatus
        )
        Log.d(
            "LocalRepoImpl",
            "isChapterDownloadScreen: $isChapterDownloadScreen, item: $downloadProgress"
        )
        // Fetch existing item if any
        var oldItemProgress: VideoDownloadProgress? = downloadLessonProgress(
            subjectId,
            chapterId,
            questId,
            lessonId
        )
        val downloadState: OverallDownloadProgress?
        // If item exists, we are updating record
        if (oldItemProgress != null) {
            // For a paused stored row, isActionInitiatedInChapter -1 leaves the new values unsaved
            // and only calls setLessonDownloadState. Any other value merges tracking flags and
            // saves.
            if (oldItemProgress.status == Status.PAUSED.value) {
                Log.d("LocalRepoImpl", "paused state")
                if (isActionInitiatedInChapter == -1) {
                    Log.d("LocalRepoImpl", "do nothing")
                    dao.setLessonDownloadState(subjectId, chapterId, questId, lessonId)
                } else {
                    Log.d("LocalRepoImpl", "we can update")
                    Log.d("LocalRepoImpl", "BEFORE: lessonDownloadProgress lessonId: ${oldItemProgress.lessonId} download action: ${oldItemProgress?.downloadAction}")
                    setTrackingUpdate(oldItemProgress, downloadProgress)
                    dao.saveDownloadProgress(downloadProgress)
                    // Read again only to log the saved values.
                    val lessonDownloadProgress = downloadLessonProgress(
                        subjectId,
                        chapterId,
                        questId,
                        lessonId
                    )
                    Log.d("LocalRepoImpl", "AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgress?.lessonId} download action: ${lessonDownloadProgress?.downloadAction}")
                }
            } else {
                Log.d("LocalRepoImpl", "BEFORE: lessonDownloadProgress lessonId: ${oldItemProgress.lessonId} tracking status: ${oldItemProgress.downloadingTrackingStatus}")
                Log.d("LocalRepoImpl", "BEFORE: lessonDownloadProgress lessonId: ${oldItemProgress.lessonId} download action: ${oldItemProgress?.downloadAction}")
                // A stored row that is not paused is merged and saved.
                setTrackingUpdate(oldItemProgress, downloadProgress)
                dao.saveDownloadProgress(downloadProgress)
                val lessonDownloadProgress = downloadLessonProgress(
                    subjectId,
                    chapterId,
                    questId,
                    lessonId
                )
                Log.d(
                    "LocalRepoImpl",
                    "AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgress?.lessonId} tracking status: ${lessonDownloadProgress?.downloadingTrackingStatus}"
                )
                Log.d(
                    "LocalRepoImpl",
                    "AFTER: lessonDownloadProgress lessonId: ${lessonDownloadProgress?.lessonId} download action: ${lessonDownloadProgress?.downloadAction}"
                )
            }
            // The aggregate, chosen by isChapterDownloadScreen, is computed after any save.
            downloadState = getDownloadState(isChapterDownloadScreen, subjectId, chapterId, downloadAction, myDownloads, questId, lessonId)
        } else {
            Log.d("LocalRepoImpl", "fresh item")
            // A new row is saved as given, with no tracking merge.
            dao.saveDownloadProgress(downloadProgress)
            downloadState = getDownloadState(isChapterDownloadScreen, subjectId, chapterId, downloadAction, myDownloads, questId, lessonId)
        }
        return downloadState
    }

    // ---- from LocalRepoImpl.27.kt ----


    suspend fun getVideoDownloadsByChapterIds(chapterIds: List<Long>): List<VideoDownloadProgress> {
        // Rows for the listed chapters with one of six statuses, including FAILED and PAUSED.
        return dao.getVideoDownloadsByChapterIds(chapterIds).filter {
            listOf(
                Status.DOWNLOADING.value,
                Status.QUEUED.value,
                Status.COMPLETED.value,
                Status.ADDED.value,
                Status.PAUSED.value,
                Status.FAILED.value
            ).contains(it.status)
        }
    }

    override suspend fun getVideoLessonsUrl(
        subjectId: Long,
        chapterId: Long
    ): List<DownloadLessonItem> {
        // Lessons of the chapter as download items, straight from the dao.
        return dao.fetchVideoLessonsUrl(subjectId, chapterId)
    }

    override suspend fun hasGradeData(gradeId: Long): Result<Boolean> = runCatching {
        // A failure is reported with MessageFormatter's text and replaced by the helper's result.
        dao.hasGradeData(gradeId)
    }.let { result ->
        // A failure is reported to analytics and replaced by the generic error result
        if (result.isSuccess) result
        else AnalyticsErrorHelper.reportError(
            analytics as AnalyticsLogger,
            Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageFormatter.format(it) })
            },
            "Something is wrong. Please try again after sometime."
        )
    }

    /**
     * Returns null when the learner's grade is not in the preloaded content. Otherwise it seeds
     * content when the JSON file was not already available or the video_encryption_state flag is
     * false. For example, an available file with the flag true gives an empty list and no database
     * writes.
     */
    override suspend fun initializePreloadedContent(
        preloadedGrades: List<PreloadedGrade>,
        isJsonFileAlreadyAvailable: Boolean
    ): List<PreloadedLessonData>? {
        if (isCurrentUsersGradePartOfPreloadedGradeGroup(preloadedGrades)) {
            Log.d("LocalRepoImpl", "DecryptionWorker - user is part of grade")
            return if (
                !isJsonFileAlreadyAvailable || !(spHelper.keyValueStore as KeyValueStoreImpl).getBoolean(
                    "video_encryption_state",
                    false
                )
            ) setupPreloadedContents(preloadedGrades)
            else emptyList()
        } else {
            Log.d("LocalRepoImpl", "DecryptionWorker - user is not part of grade")
            return null
        }
    }

    suspend fun insertExamServed(
        exam_id: Long,
        subject_id: Long,
        learnerId: Long,
        gradeId: Long,
        examQuestions: List<ExamQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>
    ): Result<Unit> = runCatching {
        // The exam, its questions and the selected options map go to the dao in one call.
        dao.insertExamServed(
            exam_id,
            subject_id,
            learnerId,
            gradeId,
            examQuestions,
            selectedOptionsIdMap
        )
    }.let { result ->
        if (result.isSuccess) result
        else AnalyticsErrorHelper.reportError(
            analytics as AnalyticsLogger,
            Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageFormatter.format(it) })
            },
            "Something is wrong. Please try again after sometime."
        )
    }

    override suspend fun insertLikeDislike(
        lessonId: Long,
        liked: Boolean
    ): Result<Unit> = runCatching {
        // Saves one like or dislike for the lesson; failures are reported.
        val data = LikeDislikeData(lessonId, liked)
        dao.insertLikeDislike(data)
    }.let { result ->
        if (result.isSuccess) result
        else AnalyticsErrorHelper.reportError(
            analytics as AnalyticsLogger,
            Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageFormatter.format(it) })
            },
            "Something is wrong. Please try again after sometime."
        )
    }

    override suspend fun insertProgressData(
        learnerId: Long,
        gradeId: Long,
        syncDownloadData: SyncDownloadData
    ): Result<Unit> = runCatching {
        // Stores synced progress for the learner and grade in one dao call.
        dao.insertProgressData(learnerId, gradeId, syncDownloadData)
    }.let { result ->
        if (result.isSuccess) result
        else AnalyticsErrorHelper.reportError(
            analytics as AnalyticsLogger,
            Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageFormatter.format(it) })
            },
            "Something is wrong. Please try again after sometime."
        )
    }

    override suspend fun insertRegisteredModule(ids: List<Long>): Result<Unit> = runCatching {
        // Converts the ids into registered-module rows before inserting them.
        val registerModuleList = with(TableRegisteredModules) { ids.toTableRegisterModuleList() }
        dao.insertRegisteredModule(registerModuleList)
    }.let { result ->
        if (result.isSuccess) result
        else AnalyticsErrorHelper.reportError(
            analytics as AnalyticsLogger,
            Bundle().apply {
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageFormatter.format(it) })
            },
            "Something is wrong. Please try again after sometime."
        )
    }


    // ---- from LocalRepoImpl.28.kt ----


    suspend fun insertTestServed(
        test_id: Long,
        chapter_id: Long,
        learnerId: Long,
        gradeId: Long,
        testQuestions: List<TestQuestionsServed>,
        selectedOptionsIdMap: LongSparseArray<List<Long>>?
    ): Result<Unit> {
        // The original exception is only reported. The returned failure carries a new Exception
        // with the generic message.
        return try {
            dao.insertTestServed(test_id, chapter_id, learnerId, gradeId, testQuestions, selectedOptionsIdMap)
            Result.success(Unit)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
            bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    override suspend fun isProgressDownloaded(gradeId: Long): Result<Boolean> {
        return try {
            // The same failure handling as insertTestServed: the crash is recorded and a generic
            // failure is returned.
            val isProgressDownloaded = dao.isProgressDownloaded(gradeId)
            Result.success(isProgressDownloaded)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
                bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    override suspend fun logOutDelete(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        return try {
            // Deletes the learner's data for the grade; failures are recorded as crashes.
            dao.deleteOnLogOut(learnerId, gradeId)
            Result.success(Unit)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
            bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    suspend fun removeGradeConfigToken(gradeId: Long): Result<Unit> {
        return try {
            // Also called by saveGradeContent after a failed save.
            dao.removeGradeConfigToken(gradeId)
            Result.success(Unit)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
            bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    /**
     * Sums the dao's delete counts item by item; an empty list returns 0.
     */
    override suspend fun removeMultipleItems(itemsToDelete: List<DownloadDeleteItem>): Int {
        var total = 0
        Log.d("LocalRepoImpl", "list size = ${itemsToDelete.size}")
        for (item in itemsToDelete){
            Log.d("LocalRepoImpl", "deleting an item")
            val deleteCount = dao.removeMultipleDownloads(item.gradeId, item.nodeId, item.nodeType)
             total += deleteCount
            Log.d("LocalRepoImpl", "total number of rows deleted: $total")
        }


        return total
    }

    suspend fun removeMultipleResources(itemsToDelete: List<ResourceDeleteItem>): Int {
        var total = 0
        Log.d("LocalRepoImpl", "list size = ${itemsToDelete.size}")
        for (item in itemsToDelete){
            Log.d("LocalRepoImpl", "deleting an item")
            // Resource rows are matched by grade, resource, node and file type.
            val deleteCount = dao.removeMultipleResourceDownload(
                item.gradeId,item.resourceId, item.nodeId, item.nodeType, item.fileType)
            total += deleteCount
            Log.d("LocalRepoImpl", "total number of rows deleted: $total")
        }


        return total
    }

    /**
     * Converts the address to a table row and inserts it. Failures are recorded and replaced by a
     * generic failure.
     */
    suspend fun saveAddress(address: Address): Result<Unit> {
        return try {
            val convertedValue = TableAddress(address)
            dao.insertAddress(convertedValue)
            Result.success(Unit)
        }
        catch (e: Throwable) {

            var bundle = Bundle()
            bundle.putString("Error", e.localizedMessage?.let { formatErrorMessage(it) })

            val message = "Something is wrong. Please try again after sometime."
            analytics.recordCrash(bundle, message)
            Result.failure(Exception(message))
        }
    }

    // ---- from LocalRepoImpl.29.kt ----



    override suspend fun saveAddressAndSubscription(
        learnerId: Long,
        addresses: List<Address>,
        subscriptions: List<Subscription>
    ) = runCatching {
        // Subscription Wrapper
        val subscriptions = with(TableSubscription) { subscriptions.toSubscriptionWrapper() }

        // The local subscriptions wrapper shadows the parameter and splits it into subscriptions,
        // transactions and SD cards for one dao call.
        dao.insertAddressAndSubscription(
            learnerId,
            with(TableAddress) { addresses.toTableAddresses() },
            subscriptions.subscriptions,
            subscriptions.transactions,
            subscriptions.sdCards
        )
    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            // Report the failure to analytics
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageUtils.normalize(it) })
            AnalyticsErrorHelper.logError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    /**
     * Each learner is saved in its own try, so an exception for one learner is printed and the
     * loop moves on. Those errors do not reach the outer result.
     */
    override suspend fun saveAddressAndSubscription(loginResponse: LoginResponse) = runCatching {
        loginResponse.learners.forEach { learner ->

            val learnerId = learner.id

            try {
                // Subscription Wrapper
                val subscriptions = with(TableSubscription) { learner.subscriptions.toSubscriptionWrapper() }

                dao.insertAddressAndSubscription(
                    learnerId,
                    with(TableAddress) { learner.addresses.toTableAddresses() },
                    subscriptions.subscriptions,
                    subscriptions.transactions,
                    subscriptions.sdCards
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            // Report the failure to analytics
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageUtils.normalize(it) })
            AnalyticsErrorHelper.logError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    override suspend fun saveChapterTests(chapterTestEntities: List<ChapterTestEntity>) {
        dao.saveChapterTests(chapterTestEntities)
    }

    override suspend fun saveGradeContent(
        gradeGroupPackageId: Long,
        gradeContent: GradeContent,
        gradeContentToken: String,
        uniqueCardSerialId: String
    ) = runCatching {
        // Builds one board row for each board in the grade content's meta.
        val tableBoardList = arrayListOf<TableBoard>()
        val tableMetaGrade = TableMetaGrade(gradeContent.meta.grade)
        val tableMetaLang = TableMetaLanguage(gradeContent.meta.language)

        val gradeSubjectMappingList = arrayListOf<GradeSubjectMapping>()
        val subjectBoardMap = hashMapOf<String, String?>()

        gradeContent.meta.boards.forEach { b ->
            subjectBoardMap[b.name] = b.short_name
            tableBoardList.add(
                TableBoard(b)
            )
        }
        // Saves boards, meta grade, meta language, the mapping list, the token and the card serial
        // id in one dao call.
        dao.saveGradeContent(
            gradeGroupPackageId,
            tableBoardList,
            tableMetaGrade,
            tableMetaLang,
            gradeSubjectMappingList,
            gradeContentToken,
            uniqueCardSerialId
        )

    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            // Report the failure to analytics
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageUtils.normalize(it) })
            AnalyticsErrorHelper.logError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }.onFailure {
        // If the value handed back after reporting is a failure, the config token for the grade's
        // meta id is removed.
        removeGradeConfigToken(gradeContent.meta.grade.id)
    }

    override suspend fun saveLessonPlaybackPosition(
        subjectId: Long,
        chapterId: Int,
        questId: Long,
        lessonId: Long,
        playbackPosition: Long,
        percentageCompleted: Float
    ) {

        // percentageCompleted is truncated to Int; for example, 99.9 is stored as 99. The grade
        // comes from spHelper.
        val videoLesson = VideoLessonViewProgress(
            gradeId = spHelper.getGradeId(),
            subjectId = subjectId,
            chapterId = chapterId.toLong(),
            questId = questId,
            lessonId = lessonId,
            currentPlayBackPosition = playbackPosition,
            percentage_completed = percentageCompleted.toInt()
        )
        dao.saveVideoLessonViewProgress(videoLesson)
    }

    override suspend fun saveLessonProgress(
        lessonId: Long,
        questId: Long,
        gradeId: Long,
        isComplete: Boolean,
        timeSpent: Long,
        learnerId: Long
    ) = runCatching {


        // A completed lesson first removes the lesson's incomplete entries; a new progress row is
        // then inserted in either case.
        if (isComplete) {
            dao.deleteIncompleteLesson(lessonId)
        }

        dao.insert(
            LessonProgress(
                lessonId = lessonId,
                questId = questId,
                isComplete = isComplete,
                timeSpent = timeSpent,
                learnerId = learnerId,
                gradeId = gradeId
            )
        )

    }.let { result ->
        if (result.isSuccess) {
            result
        } else {
            // Report the failure to analytics
            val bundle = Bundle()
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageUtils.normalize(it) })
            AnalyticsErrorHelper.logError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
    }

    override suspend fun saveLessonQuiz(lessonQuizEntity: LessonQuizEntity) {
        dao.saveLessonQuiz(lessonQuizEntity)
    }

    // ---- from LocalRepoImpl.30.kt ----



    override suspend fun saveLiveContent(liveContent: LiveContent?, gradeId: Long): Result<Unit> {
        // A null liveContent passes null to saveLiveContent rather than skipping the call.
        val result = runCatching {
            val liveContents = liveContent?.let {
                with(ModulesContentWrapper) { it.toModuleContentWrapper(gradeId) }
            }
            dao.saveLiveContent(liveContents)
        }
        if (result.isFailure) {
            val bundle = Bundle()
                .apply {
                    putString("Error", result.exceptionOrNull()?.localizedMessage?.toErrorMessage())
                }
            return (analytics as AnalyticsLogger).logError(
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    override suspend fun saveQuestions(
        questions: List<QuestionEntity>,
        options: List<OptionEntity>
    ) {
        // Questions and their options are cached together in one dao call.
        dao.cacheQuestionsResponse(questions, options)
    }

    override suspend fun saveSplashConfig(config: AppConfig): Result<Unit> {
        val result = runCatching {
            val splashTableWrapper = with(SplashTableWrapper) { config.toSplashTableWrapper() }

            // The two filenames are written to the key-value store before the database save, so
            // they stay written even if saveSplashConfig fails.
            spHelper.run {
                keyValueStore.putString("offline_data_filename", config.offlineDataFilename)
                keyValueStore.putString("offline_meta_filename", config.offlineMetaFilename)
            }
            dao.saveSplashConfig(
                splashTableWrapper.countries,
                splashTableWrapper.gradeGroupPackages,
                splashTableWrapper.gradeGroupPackageMapping,
                splashTableWrapper.gradeGroups,
                splashTableWrapper.grades,
                splashTableWrapper.badges,
                splashTableWrapper.badgeGrades,
                splashTableWrapper.states,
                splashTableWrapper.cities,
                splashTableWrapper.tableDongleShippableCountries,
                splashTableWrapper.requestCounselorCountryCodes,
                splashTableWrapper.tableTestPreps
            )
        }
        if (result.isFailure) {
            val bundle = Bundle()
                .apply {
                    putString("Error", result.exceptionOrNull()?.localizedMessage?.toErrorMessage())
                }
            return (analytics as AnalyticsLogger).logError(
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    /**
     * Saves the subject tree and returns search rows for the caller to store. There is one row for
     * each quest, and for each lesson one row per comma-separated tag plus one under its own name.
     * For example, tags cell, atom give rows tagged cell, atom and the lesson name; empty tags
     * give one row with an empty tag.
     */
    override suspend fun saveSubject(
        subjectEntity: SubjectEntity,
        chapterEntities: List<ChapterEntity>,
        questEntities: List<QuestEntity>,
        lessonEntities: List<LessonEntity>,
        gradeId: Long
    ): List<FtsSearch> {
        val entities = mutableListOf<FtsSearch>()
        // Quest rows are not marked freebie, whatever the quest holds.
        questEntities.forEach {
            entities.add(
                FtsSearch(
                    name = it.name,
                    tag = it.name,
                    type = SEARCH_GROUP.QUEST.name,
                    typeId = it.id.toLong(),
                    subjectId = subjectEntity.id.toLong(),
                    grade_id = gradeId,
                    freebie = false
                )
            )
        }
        lessonEntities.forEach {
            val tags = it.tags.split(",")
            for (i in tags) {
                entities.add(
                    FtsSearch(
                        name = it.name,
                        tag = i.trim(),
                        type = SEARCH_GROUP.LESSON.name,
                        typeId = it.id.toLong(),
                        subjectId = subjectEntity.id.toLong(),
                        grade_id = gradeId,
                        freebie = it.freebie
                    )
                )
            }
            entities.add(
                FtsSearch(
                    name = it.name,
                    tag = it.name,
                    type = SEARCH_GROUP.LESSON.name,
                    typeId = it.id.toLong(),
                    subjectId = subjectEntity.id.toLong(),
                    grade_id = gradeId,
                    freebie = it.freebie
                )
            )
        }

        // This method only returns the search rows; fetchSubjects passes them to updateFtsSearch.
        dao.cacheSubjectResponse(
            subjectEntity = subjectEntity,
            chapterEntities = chapterEntities,
            questEntities = questEntities,
            lessonEntities = lessonEntities
        )

        return entities
    }

    override suspend fun saveSubjectPracticeExams(subjectPracticeEntities: List<SubjectPracticeEntity>) {
        dao.saveSubjectPracticeExams(subjectPracticeEntities)
    }

    override suspend fun saveSubjects(subjectEntities: List<SubjectEntity>): List<Long> {
        // Returns the values the dao reports for each saved subject.
        return dao.saveSubjects(subjectEntities)
    }

    override suspend fun saveTestServed(testServed: TestServed) {
        // Runs the insert on the IO dispatcher.
        withContext(Dispatchers.IO) {
            dao.insertTestServed(testServed)
        }
    }

    /**
     * Themes are saved over existing ones, while background components are cleared first so only
     * the new set remains.
     */
    override suspend fun saveThemes(
        themeEntities: List<ThemeEntity>,
        backgroundComponents: List<BackgroundComponentEntity>,
    ) {
        dao.saveThemes(themeEntities)
        dao.clearBackgroundComponents()
        dao.saveBackgroundComponents(backgroundComponents)
    }


    // ---- from LocalRepoImpl.31.kt ----


    override suspend fun saveUserSearch(searchSubjectId: Long, gradeId: Long, userSearch: UserSearch): Result<List<UserSearchItem>> {
        // Saves the search and then reads the list again. getOrThrow turns a failed reread into a
        // failure of this whole call.
        val result = runCatching {
            dao.saveUserSearch(userSearch = userSearch)
            getAllUserSearch(subjectId = searchSubjectId, gradeId = gradeId).getOrThrow()
        }
        if (result.isSuccess) return result
        // Report the failure to analytics and hand back a failed result
        val bundle = Bundle()
        bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { StringHelper.toAnalyticsValue(it) })
        return AnalyticsErrorHelper.logFailure(analytics, bundle, "Something is wrong. Please try again after sometime.")
    }

    override suspend fun serveBadge(isFromLesson: Boolean, lessonId: Long, isFromTest: Boolean, testId: Long, isPerfectScore: Boolean, learnerId: Long, gradeId: Long): Result<List<TableBadge>> {
        // The dao both checks and inserts badges, then returns the list.
        val result = runCatching {
            val badgeList =
                dao.checkAndInsertBadge(
                    isFromLesson,
                    lessonId,
                    isFromTest,
                    testId,
                    isPerfectScore,
                    learnerId,
                    gradeId
                )
            badgeList
        }
        if (result.isSuccess) return result
        // Report the failure to analytics and hand back a failed result
        val bundle = Bundle()
        bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { StringHelper.toAnalyticsValue(it) })
        return AnalyticsErrorHelper.logFailure(analytics, bundle, "Something is wrong. Please try again after sometime.")
    }

    /**
     * Saves the splash config, then refreshes the stored learner's grade display name. The learner
     * is written back only if both steps succeed, and failures produce no result here.
     */
    override suspend fun setAppConfig(
        appConfig: AppConfig,
        apiToken: String
    ) {
        saveSplashConfig(config = appConfig).onSuccess {
            spHelper.getLearner()?.also { learner ->
                fillGradeDisplayName(
                    learners = listOf(learner),
                ).onSuccess {
                    spHelper.setLearner(learner, false)
                }
            }
        }
    }

    override suspend fun setExamAttempted(examId: Long) {
        // Marks the exam as attempted, with no error wrapping.
        dao.setExamAttempted(examId = examId)
    }

    /**
     * Inserts the preloaded lessons and logs how many were new. Returns the id and encrypted path
     * of every lesson in the data, inserted or not.
     */
    suspend fun setupPreloadedContents(data: List<PreloadedGrade>): List<PreloadedLessonData> {
        Log.d("LocalRepoImpl", "PRELOADED after deserialization ${data}")
        val preloadLessonCount = insertPreloadedContent(preloadedContent = data)
        AnalyticsErrorHelper.logCount(
            msg = "DecryptionWorker - row count: ",
            count = preloadLessonCount,
            TAG = "LocalRepoImpl"
        )
        return createPreloadedLessonData(data = data)
    }

    /**
     * Replaces the search rows on the IO dispatcher: deleteAllFtsSearch runs first with 0L, then
     * the given rows are inserted.
     */
    override suspend fun updateFtsSearch(ftsSearch: List<FtsSearch>) {
        withContext(Dispatchers.IO) {
            Log.d("LocalRepoImpl", "Deleting all ftsSearch")
            dao.deleteAllFtsSearch(0L).also {
                AnalyticsErrorHelper.logCount(
                    "Inserting new ftsSearch, size: ",
                    ftsSearch.size,
                    "LocalRepoImpl"
                )
                dao.insertFtsSearch(ftsSearch = ftsSearch)
            }
        }
    }

    override suspend fun updateSyncStatusBadgeServed(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        // On success, the Unit result is returned; otherwise logFailure's result is returned.
        val result = runCatching {
            dao.updateSyncStatusBadgeServed(learnerId = learnerId, gradeId = gradeId)
            Unit
        }
        if (result.isSuccess) return result
        // Report the failure to analytics and hand back a failed result
        val bundle = Bundle()
        bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { StringHelper.toAnalyticsValue(it) })
        return AnalyticsErrorHelper.logFailure(analytics, bundle, "Something is wrong. Please try again after sometime.")
    }

    // ---- from LocalRepoImpl.32.kt ----


    override suspend fun updateSyncStatusExamServed(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        // Marks served exams as synced for the learner and grade. Failures go through
        // AnalyticsErrorHelper.logError.
        return kotlin.runCatching {
            dao.updateSyncStatusExamServed(learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                // The helper reports the error and supplies the result returned in its place
                AnalyticsErrorHelper.logError(
                    analytics as AnalyticsLogger,
                    Bundle().apply {
                        putString("Error", result.exceptionOrNull()?.localizedMessage?.toAnalyticsValue())
                    },
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun updateSyncStatusLessonProgress(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        return kotlin.runCatching {
            // Same pattern, for lesson progress rows.
            dao.updateSyncStatusLessonsProgress(learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                AnalyticsErrorHelper.logError(
                    analytics as AnalyticsLogger,
                    Bundle().apply {
                        putString(
                            "Error",
                            result.exceptionOrNull()?.localizedMessage?.toAnalyticsValue()
                        )
                    },
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun updateSyncStatusLikeDislikes(): Result<Unit> {
        return kotlin.runCatching {
            // Marks likes and dislikes as synced, with no learner filter.
            dao.updateSyncStatusLikeDislike()
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                AnalyticsErrorHelper.logError(
                    analytics as AnalyticsLogger,
                    Bundle().apply {
                        putString("Error", result.exceptionOrNull()?.localizedMessage?.toAnalyticsValue())
                    },
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun updateSyncStatusPracticeServed(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        return kotlin.runCatching {
            // Same pattern, for practice sessions.
            dao.updateSyncStatusPracticeServed(learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                AnalyticsErrorHelper.logError(
                    analytics as AnalyticsLogger,
                    Bundle().apply {
                        putString("Error", result.exceptionOrNull()?.localizedMessage?.toAnalyticsValue())
                    },
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun updateSyncStatusQuizServed(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        return kotlin.runCatching {
            // Same pattern, for quizzes.
            dao.updateSyncStatusQuizServed(learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                AnalyticsErrorHelper.logError(
                    analytics as AnalyticsLogger,
                    Bundle().apply {
                        putString("Error", result.exceptionOrNull()?.localizedMessage?.toAnalyticsValue())
                    },
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun updateSyncStatusTestServed(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        return kotlin.runCatching {
            // Same pattern, for tests.
            dao.updateSyncStatusTestServed(learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                AnalyticsErrorHelper.logError(
                    analytics as AnalyticsLogger,
                    Bundle().apply {
                        putString("Error", result.exceptionOrNull()?.localizedMessage?.toAnalyticsValue())
                    },
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun fetchSubject(
        subjectId: Long,
        gradeId: Long,
        countryId: Long
    ): SubjectEntity? {
        // A subject lookup narrowed by grade and country, unlike the single-argument fetchSubject.
        return dao.fetchSubject(subjectId, gradeId, countryId)
    }

    override suspend fun fetchSubjectPracticeExams(
        subjectIds: List<Long>,
        countryId: Long
    ): List<SubjectPracticeEntity> {
        // Practice exams for several subjects within one country.
        return dao.fetchSubjectPracticeExams(subjectIds, countryId)
    }

    suspend fun getRawResourceDownload(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): ResourcesDownloadProgress? {
        // A single resource row, or null; no status is derived.
        return dao.getDownloadProgressOnResource(
            subjectId,
            chapterId,
            questId,
            lessonId,
            resourceId
        )
    }

    suspend fun getRawVideoDownload(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        learnerId: Long
    ): VideoDownloadProgress? {
        return dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, learnerId)
    }

}
