package com.garsarel.sdk.db

import android.content.Context
import android.os.Bundle
import com.garsarel.sdk.db.table.VideoDownloadProgress
import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress
import com.garsarel.sdk.db.table.v2.SubjectEntity
import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity
import com.garsarel.sdk.sp.SharedPreferencesHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.Analytics
import unnamed.AnalyticsErrorHelper
import unnamed.AnalyticsLogger
import unnamed.LocalRepo
import unnamed.toAnalyticsValue

class LocalRepoImpl(
    @param:ApplicationContext val appContext: Context,
    val spHelper: SharedPreferencesHelper,
    val dao: GarsaRelDao,
    private val analytics: Analytics
) : LocalRepo {

    /**
     * Wraps the DAO update so callers get a Result instead of an exception. The other sync-status
     * updates below follow the same pattern.
     */
    override suspend fun updateSyncStatusExamServed(
        learnerId: Long,
        gradeId: Long
    ): Result<Unit> {
        // runCatching also catches CancellationException, so a coroutine cancelled during the DAO
        // call comes back as a failed Result and is logged, not rethrown.
        return kotlin.runCatching {
            dao.updateSyncStatusExamServed(learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                // A success passes through unchanged; only failures are replaced by the helper's
                // result.
                result
            } else {
                // The helper reports the error and supplies the result returned in its place
                AnalyticsErrorHelper.logError(
                    analytics as AnalyticsLogger,
                    Bundle().apply {
                        // A null localizedMessage stores a null "Error" value rather than skipping
                        // the key.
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
            dao.updateSyncStatusLessonsProgress(learnerId, gradeId)
        }.let { result ->
            if (result.isSuccess) {
                result
            } else {
                // The cast sits outside runCatching, so analytics must implement AnalyticsLogger
                // or the failure path throws ClassCastException itself.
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

    /**
     * Unlike the other sync updates, this one takes no learner or grade, so the DAO call is not
     * filtered by either.
     */
    override suspend fun updateSyncStatusLikeDislikes(): Result<Unit> {
        return kotlin.runCatching {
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

    /**
     * Unlike the sync updates, exceptions here propagate to the caller. Null is whatever the DAO
     * returns for the subject, grade and country triple.
     */
    override suspend fun fetchSubject(
        subjectId: Long,
        gradeId: Long,
        countryId: Long
    ): SubjectEntity? {
        return dao.fetchSubject(subjectId, gradeId, countryId)
    }

    override suspend fun fetchSubjectPracticeExams(
        subjectIds: List<Long>,
        countryId: Long
    ): List<SubjectPracticeEntity> {
        return dao.fetchSubjectPracticeExams(subjectIds, countryId)
    }

    /**
     * Not part of LocalRepo, so it is only reachable through LocalRepoImpl. resourceId is an Int
     * while the other keys are Long.
     */
    suspend fun getRawResourceDownload(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        lessonId: Long,
        resourceId: Int
    ): ResourcesDownloadProgress? {
        return dao.getDownloadProgressOnResource(
            subjectId,
            chapterId,
            questId,
            lessonId,
            resourceId
        )
    }

    /**
     * This lookup is keyed by learnerId, while the resource lookup above is not.
     */
    suspend fun getRawVideoDownload(
        subjectId: Long,
        chapterId: Long,
        questId: Long,
        learnerId: Long
    ): VideoDownloadProgress? {
        return dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, learnerId)
    }

    companion object {
        enum class SEARCH_GROUP {
            LESSON, QUEST, CHAPTER, TEST, EXAM, MODULE, LIVE_LESSON
        }
    }
}
