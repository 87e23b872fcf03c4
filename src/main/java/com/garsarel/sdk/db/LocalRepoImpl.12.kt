package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.api.response.AppConfig
import com.garsarel.sdk.db.table.TableModuleSubject
import com.garsarel.sdk.db.table.TableSdCard
import com.garsarel.sdk.sp.PreferenceHelper
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.LocalRepo
import unnamed.UserSearch
import unnamed.reportError

// Wraps database lookups in a Result and reports failures through analytics.
class LocalRepoImpl(
    private val spHelper: PreferenceHelper,
    private val dao: GarsaRelDao,
    val analytics: Analytics,
) : LocalRepo {

    suspend fun getAllSubjectsModules(
    ): Result<List<TableModuleSubject>> {
        return runCatching {
            dao.getAllModuleSubjects()
        }.onFailure {
            Bundle().apply {
                putString("Error", it.localizedMessage?.trim())
            }.also {
                // This return exits getAllSubjectsModules itself, because onFailure is inline, so
                // a failure yields reportError's result instead of the caught Result. Inside also,
                // it is the Bundle, not the throwable. analytics must be an AnalyticsLogger, or
                // the cast throws.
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
            dao.getAllUserSearch(subjectId, gradeId)
        }.onFailure {
            Bundle().apply {
                putString("Error", it.localizedMessage?.trim())
            }.also {
                // Same early return: a failed lookup hands back reportError's result with the
                // Bundle.
                return (analytics as AnalyticsLogger).reportError(
                    it,
                    "Something is wrong. Please try again after sometime."
                )
            }
        }
    }

    override suspend fun getAttachedSdCard(gradeId: Long): Result<TableSdCard?> {
        return runCatching {
            dao.getAttachedSdCard(gradeId)
        }.onFailure {
            Bundle().apply {
                putString("Error", it.localizedMessage?.trim())
            }.also {
                // Same early return: a failed lookup hands back reportError's result with the
                // Bundle.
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

    /**
     * This lookup has no Result wrapper, so dao exceptions reach the caller.
     */
    suspend fun getChapterCountForSubject(subjectId: Long): Int {
        // Narrowing to Int keeps only the low 32 bits, so 4294967297 becomes 1.
        return dao.fetchChapterCount(subjectId.toInt())
    }
}
