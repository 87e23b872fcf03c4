package com.garsarel.sdk.db

import android.os.Bundle
import android.util.Log
import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.api.response.PreloadedGrade
import com.garsarel.sdk.api.response.PreloadedLessonData
import com.garsarel.sdk.db.table.FtsSearch
import com.garsarel.sdk.db.table.TableBadge
import com.garsarel.sdk.db.table.UserSearch
import com.garsarel.sdk.sp.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Analytics
import unnamed.AnalyticsErrorHelper
import unnamed.LocalRepo
import unnamed.StringHelper
import unnamed.UserSearchItem

internal class LocalRepoImpl(
    private val spHelper: PreferenceHelper,
    val dao: GarsaRelDao,
    private val analytics: Analytics
) : LocalRepo {

    /**
     * Saves the search, then reloads the saved searches for this subject and grade, so the
     * returned list includes the new entry.
     */
    override suspend fun saveUserSearch(searchSubjectId: Long, gradeId: Long, userSearch: UserSearch): Result<List<UserSearchItem>> {
        val result = runCatching {
            dao.saveUserSearch(userSearch = userSearch)
            // The reload shares one runCatching with the save, so a failed reload reports failure
            // even though the search was already saved.
            getAllUserSearch(subjectId = searchSubjectId, gradeId = gradeId).getOrThrow()
        }
        if (result.isSuccess) return result
        // Report the failure to analytics and hand back a failed result
        val bundle = Bundle()
        // The error message can be null, in which case the "Error" entry is stored without a
        // value.
        bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { StringHelper.toAnalyticsValue(it) })
        return AnalyticsErrorHelper.logFailure(analytics, bundle, "Something is wrong. Please try again after sometime.")
    }

    override suspend fun serveBadge(isFromLesson: Boolean, lessonId: Long, isFromTest: Boolean, testId: Long, isPerfectScore: Boolean, learnerId: Long, gradeId: Long): Result<List<TableBadge>> {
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

    override suspend fun setAppConfig(
        appConfig: AppConfig,
        apiToken: String
    ) {
        // The stored learner is re-saved only after the config is saved and grade display names
        // are filled; with no stored learner nothing more happens.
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
        dao.setExamAttempted(examId = examId)
    }

    suspend fun setupPreloadedContents(data: List<PreloadedGrade>): List<PreloadedLessonData> {
        Log.d("LocalRepoImpl", "PRELOADED after deserialization ${data}")
        // Inserts first so the logged count covers this batch; the lesson data is then built from
        // the same input list.
        val preloadLessonCount = insertPreloadedContent(grade = data)
        AnalyticsErrorHelper.logCount(
            msg = "DecryptionWorker - row count: ",
            count = preloadLessonCount,
            TAG = "LocalRepoImpl"
        )
        return createPreloadedLessonData(data = data)
    }

    override suspend fun updateFtsSearch(ftsSearch: List<FtsSearch>) {
        withContext(Dispatchers.IO) {
            Log.d("LocalRepoImpl", "Deleting all ftsSearch")
            // The old rows are cleared before inserting, so the table holds only the new list
            // rather than a mix of old and new.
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
        val result = runCatching {
            dao.updateSyncStatusBadgeServed(learnerId = learnerId, gradeId = gradeId)
            // Maps the DAO result to Unit so callers only see success or failure.
            Unit
        }
        if (result.isSuccess) return result
        // Report the failure to analytics and hand back a failed result
        val bundle = Bundle()
        bundle.putString("Error", result.exceptionOrNull()?.localizedMessage?.let { StringHelper.toAnalyticsValue(it) })
        return AnalyticsErrorHelper.logFailure(analytics, bundle, "Something is wrong. Please try again after sometime.")
    }
}
