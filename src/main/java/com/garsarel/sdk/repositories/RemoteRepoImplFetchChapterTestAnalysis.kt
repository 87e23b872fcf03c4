/*
 * Fetches a chapter test's analysis for a test id and returns it, or a failure Result carrying a
 * readable message. On failure it reads the status and server message from an HTTP error, or the
 * exception's own text otherwise. It flags the token as expired when needed and may log out before
 * building the returned exception.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.content.questions.analysis.ChapterTestAnalysisResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private suspend fun RemoteRepoImpl.fetchChapterTestAnalysisResult(
    testId: Long,
    checkForLogout: Boolean
): Result<ChapterTestAnalysisResponse> {
    var message = "Something went wrong"
    // Stays null for non-HTTP exceptions, so the status-based branches below are skipped for them.
    var errorType: HttpStatusCode? = null

    prepareRequest()
    val response = kotlin.runCatching { api.fetchChapterTestAnalysis(testId) }
    if (response.isSuccess) return response

    // The assertion holds because a failed runCatching always holds an exception.
    val exc = response.exceptionOrNull()!!
    exc.logError(exc, "GarsaRelApi")

    if (exc is UnexpectedHttpResponseException) {
        errorType = exc.response.status
        // Prefer the server's message from the error body
        message = kotlin.runCatching {
            // Reads data.message from the JSON error body; a missing key or unparsable body yields
            // the default text.
            exc.response.call.body<JsonElement>().jsonObject["data"]
                ?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
        }.getOrDefault("Something went wrong")
    } else {
        exc.message?.let { message = it }
        if (message.contains("The Auth token has expired.", ignoreCase = true)) {
            sessionManager.setTokenExpired(true)
        }
    }

    when (errorType) {
        HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden -> {
            sessionManager.setTokenExpired(true)
        }
    }

    if (checkForLogout) {
        if (errorType == HttpStatusCode.Unauthorized) {
            // The session is cleared whether logout succeeds or fails.
            val result = logout()
            result.onSuccess {
                sessionManager.clearSession()
            }
            result.onFailure {
                sessionManager.clearSession()
            }
        }
    }

    val resultException = when (errorType) {
        // Only 404 becomes NotFoundHttpException; any other status, or none, becomes a plain
        // Exception.
        HttpStatusCode.NotFound -> NotFoundHttpException(message)
        else -> Exception(message)
    }
    Log.d("GarsaRelApi", resultException.stackTraceToString())
    return Result.failure(resultException)
}
