package com.garsarel.sdk.db

import android.os.Bundle
import unnamed.AnalyticsLogger
import unnamed.LocalRepo
import unnamed.ModuleWithLesson
import unnamed.logFailure
import unnamed.normalizeMessage

// Local database lookups for test statistics and tutor or registered upcoming modules.
// Failures are reported through analytics and turned into a failed Result.
class LocalRepoImpl(
    private val analytics: AnalyticsLogger,
    private val dao: GarsaRelDao,
    private val apiRepo: ApiRepo
) : LocalRepo {


    override suspend fun getUpcomingRegisteredModules(subjectId: Long): Result<List<ModuleWithLesson>> =
        runCatching {
            // Any exception from the DAO query or from getModulesAndLiveLesson goes to onFailure,
            // so callers get logFailure's result and never see the exception.
            getModulesAndLiveLesson(dao.getUpComingRegisteredModules(subjectId))
        }.fold(onSuccess = {
            Result.success(it)
        }, onFailure = {
            logFailure(analytics, Bundle().apply {
                // A null localizedMessage is stored as a null "Error" value rather than skipped.
                // Only non-null messages go through normalizeMessage.
                putString("Error", it.localizedMessage?.let { message -> normalizeMessage(message) })
            }, "Something is wrong. Please try again after sometime.")
        })

    override suspend fun getTutorOtherUpcomingModules(
        id: Long,
        moduleId: Long
    ): Result<List<ModuleWithLesson>> {
        return runCatching {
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
            // The DAO list is returned unchanged, and an empty list still counts as success.
            dao.getTestStatistics(testServedId)
        }.fold(onSuccess = {
            Result.success(it)
        }, onFailure = {
            logFailure(analytics, Bundle().apply {
                putString("Error", it.localizedMessage?.let { message -> normalizeMessage(message) })
            }, "Something is wrong. Please try again after sometime.")
        })


}
