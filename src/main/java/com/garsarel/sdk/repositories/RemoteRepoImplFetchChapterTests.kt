/*
 * Loads the tests of one chapter by chapter id and wraps the outcome in a Result. Errors are
 * reduced to a message, taken from the server's JSON body for HTTP errors or from the exception
 * text otherwise. A 401, a 403 or an expired-token message marks the token expired. When
 * checkForLogout is set, a 401 also triggers logout and a session clear.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.content.questions.ChapterTestApiResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private suspend fun RemoteRepoImpl.fetchChapterTestsResult(
    chapterId: Long,
    checkForLogout: Boolean
): Result<ChapterTestApiResponse> {
    var message = "Something went wrong"
    var errorType: HttpStatusCode? = null

    prepareRequest()
    // prepareRequest must run before this call.
    val response = kotlin.runCatching { api.fetchChapterTests(chapterId) }
    if (response.isSuccess) return response

    // Safe to assert non-null here, since the success path has already returned.
    val exc = response.exceptionOrNull()!!
    exc.logError(exc, "GarsaRelApi")

    if (exc is UnexpectedHttpResponseException) {
        errorType = exc.response.status
        // Prefer the server's message from the error body
        message = kotlin.runCatching {
            exc.response.call.body<JsonElement>().jsonObject["data"]
                ?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
        }.getOrDefault("Something went wrong")
    } else {
        exc.message?.let { message = it }
        // Only non-HTTP errors are checked for this text; HTTP errors rely on the status check
        // below.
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
            // clearSession runs on both outcomes, so a failed logout still leaves no session.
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
        // Example: a 404 whose body has data.message "Not found" yields NotFoundHttpException("Not
        // found").
        HttpStatusCode.NotFound -> NotFoundHttpException(message)
        else -> Exception(message)
    }
    Log.d("GarsaRelApi", resultException.stackTraceToString())
    return Result.failure(resultException)
}
