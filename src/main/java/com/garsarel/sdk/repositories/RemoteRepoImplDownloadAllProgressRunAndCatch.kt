/*
 * Fetches sync progress for one grade and learner, returning the server response on success.
 * Otherwise it returns a failed Result whose message comes from the error body or the exception.
 * Status 401 or 403 marks the token expired; a 401 with checkForLogout also logs out and clears
 * the session before failing.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.SyncDownloadData
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal suspend fun RemoteRepoImpl.downloadAllProgressOrFail(
    checkForLogout: Boolean,
    gradeId: Long,
    learnerId: Long
): Result<BaseResponse<SyncDownloadData>> {
    var errorStatus: ErrorType? = null
    var errorMessage = "Something went wrong"
    return coroutineScope<Result<BaseResponse<SyncDownloadData>>> {
        prepareRequest()
        val result = runCatching {
            // gradeId and learnerId go straight to the API with no range checks here.
            api.syncDownloadProgress(gradeId, learnerId)
        }
        if (result.isSuccess) return@coroutineScope result
        result.exceptionOrNull()!!.let { it.logError(it, "GarsaRelApi") }
        val error = result.exceptionOrNull()

        when (val e = error) {
            is UnexpectedHttpResponseException -> {
                // Only this HTTP error path records a status; every other error leaves it null.
                errorStatus = e.response.status
                // Reads the server's message from data.message in the error body
                errorMessage = runCatching {
                    with(e.response.body<JsonElement>().jsonObject) {
                        this["data"]?.jsonObject
                            ?.get("message")?.jsonPrimitive
                            ?.content ?: "Something went wrong"
                    }
                }.getOrElse { "Something went wrong" }
            }
            else -> {
                e?.message?.let { errorMessage = it }

                // Matching ignores case, so "the auth token has expired." also flags expiry.
                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }
        // Forbidden marks the token expired but, unlike Unauthorized, never leads to logout below.
        if (errorStatus == ErrorType.Unauthorized || errorStatus == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        if (!checkForLogout || errorStatus != ErrorType.Unauthorized) {
            return@coroutineScope runCatching {
                // A 404 becomes NotFoundHttpException, giving callers a distinct type; any other
                // status, or none, becomes a plain Exception.
                if (errorStatus == ErrorType.NotFound) throw NotFoundHttpException(errorMessage)
                throw Exception(errorMessage)
            }.also { it.exceptionOrNull()?.let { e -> Log.d("GarsaRelApi", e.stackTraceToString()) } }
        }

        // Both callbacks clear the session, so a failed logout still ends the local session.
        logout()
            .onSuccess { sessionManager.clearSession() }
            .onFailure { sessionManager.clearSession() }

        // The exception is thrown inside runCatching, so it is returned as a failure rather than
        // propagated, and its stack trace is logged at debug level.
        runCatching {
            if (errorStatus == ErrorType.NotFound) throw NotFoundHttpException(errorMessage)
            throw Exception(errorMessage)
        }.also { it.exceptionOrNull()?.let { e -> Log.d("GarsaRelApi", e.stackTraceToString()) } }
    }
}
