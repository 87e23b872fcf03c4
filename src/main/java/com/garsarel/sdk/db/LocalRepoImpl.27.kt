package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import android.util.LongSparseArray
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.db.table.ExamQuestionsServed
import com.garsarel.sdk.db.table.LikeDislikeData
import com.garsarel.sdk.db.table.TableRegisteredModules
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.sp.PreferenceHelper
import com.garsarel.sdk.uiModel.DownloadLessonItem
import unnamed.AnalyticsErrorHelper
import unnamed.AnalyticsLogger
import unnamed.Analytics
import unnamed.KeyValueStoreImpl
import unnamed.LocalRepo
import unnamed.MessageFormatter

/**
 * Implements LocalRepo over the DAO and preferences. Every Result-returning method reports a
 * failure to analytics and hands back what reportError returns.
 */
class LocalRepoImpl(
    private val spHelper: PreferenceHelper,
    private val dao: GarsaRelDao,
    private val analytics: Analytics
) : LocalRepo {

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
    /**
     * Keeps only rows in one of the six listed Fetch statuses; rows with any other status value
     * are dropped.
     */
    suspend fun getVideoDownloadsByChapterIds(chapterIds: List<Long>): List<VideoDownloadProgress> {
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
        return dao.fetchVideoLessonsUrl(subjectId, chapterId)
    }

    /**
     * The cast to AnalyticsLogger runs outside runCatching, so a failure with an analytics object
     * of another type throws to the caller instead of giving a Result.
     */
    override suspend fun hasGradeData(gradeId: Long): Result<Boolean> = runCatching {
        dao.hasGradeData(gradeId)
    }.let { result ->
        // A failure is reported to analytics and replaced by the generic error result
        if (result.isSuccess) result
        else AnalyticsErrorHelper.reportError(
            analytics as AnalyticsLogger,
            Bundle().apply {
                // The Error entry is null when the exception has no localized message; otherwise
                // it holds the formatted message.
                putString("Error", result.exceptionOrNull()?.localizedMessage?.let { MessageFormatter.format(it) })
            },
            "Something is wrong. Please try again after sometime."
        )
    }

    /**
     * Callers must tell null (grade not preloaded) apart from an empty list (nothing to set up).
     */
    override suspend fun initializePreloadedContent(
        preloadedGrades: List<PreloadedGrade>,
        isJsonFileAlreadyAvailable: Boolean
    ): List<PreloadedLessonData>? {
        if (isCurrentUsersGradePartOfPreloadedGradeGroup(preloadedGrades)) {
            Log.d("LocalRepoImpl", "DecryptionWorker - user is part of grade")
            // Setup runs when the JSON file is missing or the video_encryption_state flag is
            // false, and an unset flag counts as false. The empty list is returned only when the
            // file exists and the flag is true.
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
        // A failure here takes the same report-and-replace path as hasGradeData.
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
        // The conversion sits inside runCatching, so a failure while building the rows is reported
        // the same way as a failed insert.
        val registerModuleList = TableRegisteredModules.toTableRegisterModuleList(ids)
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

}
