package com.garsarel.sdk.db

import android.os.Bundle
import com.tonyodev.fetch2.Status
import com.garsarel.sdk.db.table.FtsSearch
import com.garsarel.sdk.db.table.TableAddress
import com.garsarel.sdk.db.table.TableSubscription
import unnamed.AnalyticsErrorHelper
import unnamed.AnalyticsLogger
import unnamed.Analytics
import unnamed.LocalRepo
import unnamed.RecommendedLesson
import unnamed.formatErrorMessage

/**
 * Room-backed LocalRepo whose query methods wrap DAO failures into an analytics report plus a
 * generic error Result.
 */
class LocalRepoImpl(
    private val dao: GarsaRelDao,
    private val analytics: Analytics
) : LocalRepo {

    suspend fun forceStatusOnResourceDownloadProgress(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long, resourceId: Int, status: Status) {
        val resourcesDownloadProgress = dao.getDownloadProgressOnResource(subjectId, chapterId, questId, lessonId, resourceId)
        // With no stored progress row nothing is written; this never creates a record.
        if (resourcesDownloadProgress != null) {
            // Only status changes, stored as the Fetch Status numeric value; other progress fields
            // are kept.
            dao.saveResourceDownloadProgress(resourcesDownloadProgress.copy(status = status.value))
        }
    }

    suspend fun forceStatusOnVideoDownloadProgress(subjectId: Long, chapterId: Long, questId: Long, lessonId: Long, status: Status) {
        val videoDownloadProgress = dao.getDownloadProgressOnLesson(subjectId, chapterId, questId, lessonId)
        if (videoDownloadProgress != null) {
            dao.saveDownloadProgress(videoDownloadProgress.copy(status = status.value))
        }
    }

    override suspend fun getActiveSubscription(learnerId: Long, gradeId: Long): Result<TableSubscription> {
        val result = runCatching {
            // gradeId is not used for this lookup.
            dao.getActiveSubscription(learnerId = learnerId)
        }
        // Failures are reported to analytics and replaced by a generic error result
        if (!result.isSuccess) {
            val bundle = Bundle()
            // Without an exception message the "Error" entry is stored as null.
            bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { formatErrorMessage(it) })
            // The injected Analytics must also be an AnalyticsLogger, or this cast throws.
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

    override suspend fun getAllFtsSearch(searchText: String, subjectId: Long, gradeId: Long, isExtendedSearch: Boolean): Result<List<FtsSearch>> {
        val result = runCatching {
            when {
                isExtendedSearch -> {
                    // Each word becomes a prefix match ("word*")
                    val searchTxt = with (StringBuilder()) {
                        searchText.split(" ").forEach {
                            append(it)
                            append("* ")
                        }
                        trim()
                        toString()
                    }

                    // -1 selects the overload without a subject filter; extended search never
                    // filters by gradeId.
                    if (subjectId == -1L)
                        dao.getAllFtsExtendedSearchResult(searchTxt)
                    else
                        dao.getAllFtsExtendedSearchResult(searchText = searchTxt, subjectId = subjectId)
                }

                else -> {
                    // "%%" is a literal percent, so "math" becomes "%math%", a contains-match for
                    // LIKE.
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
     * Not wrapped in runCatching, so DAO exceptions reach the caller unreported.
     */
    override suspend fun getAllSubjectIds() = dao.getAllSubjectIds()

}
