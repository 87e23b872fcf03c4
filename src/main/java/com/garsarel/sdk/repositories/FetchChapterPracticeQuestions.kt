/*
 * Fetches practice questions for one chapter and wraps every failure in a Result.failure with a
 * readable message. Success passes straight through. Failures are logged first. The message is
 * then taken from an HTTP error body or the exception, and session state is updated from the
 * status. Finally the failure is mapped to NotFoundHttpException or a plain Exception.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.content.questions.ChapterPracticeApiResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.fetchChapterPracticeQuestions(
    chapterId: Int,
    checkForLogout: Boolean
): Result<ChapterPracticeApiResponse> {
    prepareRequest()
    val result = runCatching {
        api.fetchChapterPracticeQuestions(chapterId)
    }
    if (result.isSuccess) {
        return result
    }
    // The success branch has already returned, so a failure holding an exception remains.
    val error = result.exceptionOrNull()!!
    Logger2.logThrowable(error, error, "GarsaRelApi")
    var message = "Something went wrong"
    val errorType: ErrorType? = when (error) {
        is UnexpectedHttpResponseException -> {
            val httpResponse = error.response
            val responseBody = httpResponse.call
            try {
                val data = responseBody.body<JsonElement>()
                message =
                    data.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: message
            } catch (e: Throwable) {
                // keep the default message
            }
            // This status drives the token, logout and exception choices below, while the message
            // depends only on the body.
            httpResponse.status
        }
        else -> {
            error.message?.let { message = it }
            if (message.contains("The Auth token has expired.", true)) {
                sessionManager.setTokenExpired(true)
            }
            null
        }
    }
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    // logout runs before the session is cleared, and both happen only on 401 with checkForLogout
    // set.
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        this.logout()
        sessionManager.clearSession()
    }
    // A 404 whose body has data.message "Chapter missing" gives NotFoundHttpException("Chapter
    // missing"), while a 500 with an unreadable body gives Exception("Something went wrong").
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
