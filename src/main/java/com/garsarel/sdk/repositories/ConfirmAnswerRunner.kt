/*
 * Sends one question's chosen option IDs to the given endpoint and returns the API result
 * unchanged on success. On failure it builds a message from the error, flags the session token as
 * expired on auth errors, logs out on 401 when checkForLogout is set, and returns a failed Result.
 * prepareRequest runs before the call.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import android.util.Log
import com.garsarel.sdk.api.response.content.questions.ConfirmAnswerApiResponse
import com.garsarel.sdk.db.ConfirmAnswerBody
import io.ktor.http.HttpStatusCode as ErrorType
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.runConfirmAnswer(
    checkForLogout: Boolean,
    endpoint: String,
    questionId: Long,
    optionIds: List<Long>,
): Result<ConfirmAnswerApiResponse> {
    prepareRequest()
    val result = runCatching {
        api.confirmAnswer(
            endpoint = endpoint,
            body = ConfirmAnswerBody(questionId, optionIds)
        )
    }
    return if (result.isSuccess) {
        result
    } else {
        // The non-null assertion holds because this branch runs only when result is a failure.
        val exception = result.exceptionOrNull()!!
        Logger2.logError(exception, exception, "GarsaRelApi")

        // This stays null for any exception that is not UnexpectedHttpResponseException, so none
        // of the status checks below match.
        var errorType: ErrorType? = null
        var errorDetail = "Something went wrong"
        if (exception is UnexpectedHttpResponseException) {

            errorType = exception.response.status
            // Prefer the server's data.message over the generic text
            runCatching {
                val body = exception.response.body<JsonElement>()
                // For a body like {"data":{"message":"Option closed"}} this yields "Option
                // closed". A missing key falls back to the generic text, and a non-object body
                // makes jsonObject throw, which onFailure handles.
                errorDetail = body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                    ?: "Something went wrong"
            }.onFailure {
                errorDetail = "Something went wrong"
            }
        } else {
            errorDetail = exception.message ?: "Something went wrong"
            // Non-HTTP errors have no status, so this substring is the only way to detect expiry
            // here; it flags the session but never leads to logout.
            if(errorDetail.contains("The Auth token has expired.", ignoreCase = true)){
                sessionManager.setTokenExpired(true)
            }
        }

        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            sessionManager.setTokenExpired(true)
        }
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }

        // Only 404 gets its own exception type; every other outcome becomes a plain Exception
        // carrying errorDetail.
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
