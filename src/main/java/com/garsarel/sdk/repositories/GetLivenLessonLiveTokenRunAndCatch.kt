/*
 * Requests a live token for the lesson with the given id and turns failures into a Result.failure
 * carrying a message. HTTP error bodies supply data.message. A 401, a 403 or an expiry message
 * flags the token as expired, and a 401 with checkForLogout triggers logout and clears the
 * session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LiveLessonTokenResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal suspend fun RemoteRepoImpl.getLivenLessonLiveTokenRunAndCatch(
    checkForLogout: Boolean,
    id: Long,
): Result<BaseResponse<LiveLessonTokenResponse>> {
    var errorMessage = "Something went wrong"
    prepareRequest()

    var response = runCatching { api.getLivenLessonLiveToken(id) }
    if (response.isSuccess) return response

    val e = response.exceptionOrNull()!!

    logError(e, e, "GarsaRelApi")

    var errorType: ErrorType? = null

    if (e is UnexpectedHttpResponseException) {
        errorType = e.response.status

        // Keeps the default text when the body lacks data.message or cannot be parsed as JSON.
        errorMessage =
            runCatching {
                e.response.call.body<JsonElement>()
                    .jsonObject["data"]!!.jsonObject["message"]!!.jsonPrimitive
                    .content
            }.getOrElse { errorMessage }
    } else {
        errorMessage = e.message ?: errorMessage

        // Matching ignores case, so a non-HTTP error with this text still marks the token expired
        // even though errorType stays null.
        if (errorMessage.contains("The Auth token has expired.", ignoreCase = true))
            sessionManager.setTokenExpired(true)
    }

    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }

    // The session is cleared whether or not the logout call succeeds
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }

    // Example: a 404 whose body message is "Lesson missing" yields NotFoundHttpException("Lesson
    // missing"), while a 500 yields a plain Exception.
    val e2 = when (errorType) {
        ErrorType.NotFound -> NotFoundHttpException(errorMessage)
        else -> Exception(errorMessage)
    }

    Log.d("GarsaRelApi", e2.stackTraceToString())

    return Result.failure(
        e2
    )
}
