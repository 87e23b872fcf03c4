/*
 * Calls the mark-attendance endpoint and turns any failure into one exception that carries a
 * readable message. A successful Result is returned unchanged. On failure, onFailure fills the
 * shared errorMessage and errorType and updates session state for auth errors, then
 * recoverCatching rethrows so the Result holds the mapped exception.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.MarkAttendanceResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private suspend fun RemoteRepoImpl.markAttendanceRunAndCatch(
    liveToken: String,
    id: Long,
    checkForLogout: Boolean
): Result<BaseResponse<MarkAttendanceResponse>> {

    var errorMessage = "Something went wrong"
    // Stays null unless the failure is an UnexpectedHttpResponseException, so network and parsing
    // errors skip every status check below.
    var errorType: HttpStatusCode? = null

    prepareRequest()

    return runCatching {
        api.markAttendance(liveToken, id)
    }.onFailure { exception ->
        exception.logError(exception, "GarsaRelApi")

        when (exception) {

            is UnexpectedHttpResponseException -> {
                errorType = exception.response.status
                // Keep the current message if the error body can't be read
                errorMessage = runCatching {
                    exception.response.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                }.getOrDefault(errorMessage)
            }

            else -> {
                exception.message?.let { errorMessage = it }

                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }

        }

        if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        // Example: a 401 with checkForLogout false marks the token expired but keeps the session,
        // while with true it also logs out and clears the session.
        if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }
    }.recoverCatching {
        // recoverCatching runs only on failure and only after onFailure, so both shared variables
        // are already set here; throwing inside it keeps the Result a failure.
        val exception = when (errorType) {
            HttpStatusCode.NotFound -> NotFoundHttpException(errorMessage)
            else -> Exception(errorMessage)
        }

        Log.d("GarsaRelApi", exception.stackTraceToString())

        throw exception
    }
}
