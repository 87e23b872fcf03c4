package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.db.table.LessonProgress
import com.garsarel.sdk.db.table.LikeDislikeData
import com.garsarel.sdk.db.table.v2.SubjectEntity
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.LiveLesson
import unnamed.LocalRepo
import unnamed.PracticedLesson
import unnamed.formatErrorMessage
import unnamed.reportError

/**
 * Every Result-returning read here follows the same pattern: run the dao call, and on failure send
 * an "Error" bundle to analytics and return what reportError gives back with a fixed user-facing
 * message.
 */
internal class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val analytics: Analytics
) : LocalRepo {

    override suspend fun getLessonProgress(
        isSynced: Boolean,
        learnerId: Long,
        gradeId: Long
    ): Result<List<LessonProgress>> {
        // runCatching catches every Throwable from the dao call, so failures come back through the
        // Result instead of being thrown to the caller.
        val result = runCatching {
            dao.getLessonProgress(isSynced, learnerId)
        }
        if (result.isFailure) {
            val bundle = Bundle()
            // localizedMessage can be null; then formatErrorMessage is skipped and "Error" is
            // stored as null.
            bundle.putString(
                "Error",
                result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) }
            )
            // The cast throws ClassCastException unless the injected Analytics also implements
            // AnalyticsLogger. Only the formatted message reaches reportError, never the exception
            // itself.
            return reportError(
                analytics as AnalyticsLogger,
                bundle,
                "Something is wrong. Please try again after sometime."
            )
        }
        return result
    }

    /**
     * Not wrapped in runCatching, so dao exceptions propagate straight to the caller.
     */
    override suspend fun getLessonSubject(lessonId: Long): SubjectEntity? {
        return dao.getLessonSubject(lessonId)
    }

    suspend fun getLessonsOfCurrentWeek(): Result<List<LiveLesson>> {
        val result = runCatching {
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
            // The mapping sits inside runCatching, so a failure while building a PracticedLesson
            // is reported like a query failure.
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

    override suspend fun getLiveLessonByIds(ids: List<Long>): Result<List<LiveLesson>> {
        val result = runCatching {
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

    override suspend fun getLiveLessonDetail(id: Long): Result<LiveLesson?> {
        // A successful result may still hold null, which callers must tell apart from failure.
        val result = runCatching {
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
}
