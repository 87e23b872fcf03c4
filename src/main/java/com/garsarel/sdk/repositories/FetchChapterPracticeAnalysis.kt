/*
 * Fetches one chapter's practice analysis and turns any failure into a Result.failure carrying a
 * readable message. A successful call is returned unchanged. On failure the error is logged, its
 * message comes from the HTTP body or the exception, and the session manager may mark the token
 * expired or the user may be logged out.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.content.questions.analysis.ChapterPracticeAnalysisResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.fetchChapterPracticeAnalysis(
    chapterId: Long,
    checkForLogout: Boolean
): Result<ChapterPracticeAnalysisResponse> {
    prepareRequest()
    val result = runCatching {
        api.fetchChapterPracticeAnalysis(chapterId)
    }
    if (result.isSuccess) {
        return result
    }
    // Never null here, because the success case has already returned.
    val error = result.exceptionOrNull()!!
    Logger2.logThrowable(error, error, "GarsaRelApi")
    var message = "Something went wrong"
    val errorType: ErrorType? = when (error) {
        is UnexpectedHttpResponseException -> {
            val httpResponse = error.response
            val responseBody = httpResponse.call
            try {
                val data = responseBody.body<JsonElement>()
                // A body such as {"data":{"message":"Chapter missing"}} sets the message to that
                // text; a missing key, a non-object value or an unreadable body keeps the default.
                message =
                    data.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: message
            } catch (e: Throwable) {
                // keep the default message
            }
            httpResponse.status
        }
        else -> {
            error.message?.let { message = it }
            // Non-HTTP errors have no status, so this case-insensitive text match is their only
            // route to marking the token expired, and they never reach the logout below.
            if (message.contains("The Auth token has expired.", true)) {
                sessionManager.setTokenExpired(true)
            }
            null
        }
    }
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    // A 403 only marks the token expired; logout and clearing the session need a 401 and a caller
    // that asked for it.
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        this.logout()
        sessionManager.clearSession()
    }

    val newException: Exception = when (errorType) {
        ErrorType.NotFound -> {
            NotFoundHttpException(message)
        }
        else -> {
            Exception(message)
        }
    }
    Log.d("GarsaRelApi", newException.stackTraceToString())
    return Result.failure(newException)
}
