package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.db.table.TableGradeConfigToken

// A lookup that fails is reported to analytics and its result is replaced by a generic error.
class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val analytics: Analytics,
) : LocalRepo {

    override suspend fun getExamSolutions(
        examId: Long,
        learnerId: Long,
        gradeId: Long,
        examServedId: String,
    ): Result<ExamSolution> {
        // Any throwable from the DAO is caught here, so the caller gets a Result and never the
        // exception itself.
        val result = runCatching { dao.getExamSolutions(examId, learnerId, gradeId, examServedId) }
        if (result.isSuccess) return result
        val bundle = Bundle().apply {
            // localizedMessage may be null, and then null is stored under "Error".
            putString("Error", result.exceptionOrNull()?.localizedMessage?.toLogMessage())
        }
        // analytics must also be an AnalyticsTracker, or this cast throws ClassCastException on
        // the failure path. Only the message goes into the bundle, so the exception object never
        // reaches the caller.
        return ErrorHelper.logError(
            analytics as AnalyticsTracker,
            bundle,
            "Something is wrong. Please try again after sometime."
        )
    }

    override suspend fun getExamStatistics(examServedId: String): Result<List<ExamStatistics>> {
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

    /**
     * Not wrapped in runCatching: DAO exceptions reach the caller, and a missing grade comes back
     * as null.
     */
    override suspend fun getGradeAndSerialId(gradeId: Long): TableGradeConfigToken? {
        return dao.getGradeTokenSerialId(gradeId)
    }

}
