/*
 * Submits a chapter test's answers in one request, passing the caller's body through, and returns
 * the API result as-is on success. A failure is turned into a failed Result: for an HTTP error the
 * status and the server's data.message text are read, and otherwise the exception message is used.
 * 401 and 403 mark the token expired, and 401 also logs out and clears the session when
 * checkForLogout is true.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import android.util.Log
import com.garsarel.sdk.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.sdk.db.ConfirmMultipleAnswersBody
import io.ktor.http.HttpStatusCode as ErrorType
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.runConfirmChapterTestAnswers(
    checkForLogout: Boolean,
    confirmMultipleAnswersBody: ConfirmMultipleAnswersBody,
): Result<ConfirmChapterTestOrSubjectPracticeResponse> {
    prepareRequest()
    val result = runCatching {
        api.confirmChapterTestAnswers(
            body = confirmMultipleAnswersBody
        )
    }
    return if (result.isSuccess) {
        result
    } else {
        // This is safe to unwrap because isSuccess was false, so an exception is present.
        val exception = result.exceptionOrNull()!!
        Logger2.logError(exception, exception, "GarsaRelApi")

        var errorType: ErrorType? = null
        // This generic text is the fallback whenever neither the server body nor the exception
        // supplies a message.
        var errorDetail = "Something went wrong"
        if (exception is UnexpectedHttpResponseException) {
            errorType = exception.response.status
            // Prefer the server's data.message over the generic text
            runCatching {
                val body = exception.response.body<JsonElement>()
                errorDetail =
                    body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                        ?: "Something went wrong"
            }.onFailure {
                errorDetail = "Something went wrong"
            }
        } else {
            errorDetail = exception.message ?: "Something went wrong"
            // A 401 reported without an HTTP response object is recognised only by this message
            // text; errorType stays null, so logout below is skipped.
            if (errorDetail.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }

        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }
        // On 403 the token is only flagged as expired, and the session survives; a 401 with
        // checkForLogout calls logout and then clears local session state.
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }

        // 404 maps to NotFoundHttpException so callers can tell a missing resource apart from
        // other failures.
        if (errorType == ErrorType.NotFound) {
            Result.failure(NotFoundHttpException(errorDetail).also {
                val stackTraceString = it.stackTraceToString()
                Log.d("GarsaRelApi", stackTraceString)
            })
        } else {
            Result.failure(Exception(errorDetail).also {
                val stackTraceString = it.stackTraceToString()
                Log.d("GarsaRelApi", stackTraceString)
            })
        }
    }
}
