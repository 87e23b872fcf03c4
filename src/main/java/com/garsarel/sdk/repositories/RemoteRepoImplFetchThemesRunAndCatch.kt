/*
 * Fetches the theme list with the same error mapping as fetchSubjectsRunAndCatch: success passes
 * through, and failures are logged and rewrapped with the server's data.message or the exception
 * text. An HTTP 401 or 403 sets the token-expired flag, 401 with checkForLogout triggers logout
 * and session clearing, and 404 becomes NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.content.ThemeApiResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.fetchThemesRunAndCatch(
    checkForLogout: Boolean,
    ): Result<ThemeApiResponse> {
    prepareRequest()
    val result = runCatching {
        api.fetchThemes()
    }
    if (result.isSuccess) return result
    val exception = result.exceptionOrNull()!!
    exception.logError(exception, "GarsaRelApi")
    var message = "Something went wrong"
    // errorType is the HTTP status for server responses and null for every other exception, so the
    // status checks below only fire for HTTP errors.
    val errorType = when(exception){
        is UnexpectedHttpResponseException -> {
            exception.response.status.also {
                // A failed body read or a missing data or message key leaves message at its
                // default.
                runCatching {
                    val element = exception.response.call.body<JsonElement>()
                    element.jsonObject["data"]?.let{
                        it.jsonObject["message"]?.let {
                            message = it.jsonPrimitive.content
                        }
                    }
                }
            }
        }
        else -> {
            exception.message?.let {
                message = it
                // Non-HTTP failures can still flag an expired token through this exact phrase,
                // ignoring case.
                if (it.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }

            null
        }
    }
    if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) sessionManager.setTokenExpired(true)
    if(checkForLogout && errorType == HttpStatusCode.Unauthorized) {
        // Logout is attempted only for 401, not 403, and clearSession runs on both outcomes.
        this.logout().apply {
            if (isSuccess) sessionManager.clearSession()
        }.onFailure { sessionManager.clearSession() }
    }
    val failure: Result<ThemeApiResponse> = if(errorType == HttpStatusCode.NotFound) Result.failure(NotFoundHttpException(message))
    else Result.failure(Exception(message))
    failure.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
    return failure
}
