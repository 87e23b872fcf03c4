/*
 * Fetches a tutor profile through tutorApi and turns any thrown error into a Result failure with a
 * readable message. Errors carrying an HTTP response supply their status and the body's
 * data.message, while other errors supply their own message. Unauthorized or Forbidden flags the
 * token as expired, and Unauthorized with checkForLogout also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.TutorProfileResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal suspend fun RemoteRepoImpl.tutorProfileRunAndCatch(
    checkForLogout: Boolean,
    tutorId: String,
): Result<TutorProfileResponse> {
    prepareRequest()
    var errorMessage = "Something went wrong"
    var errorType: ErrorType? = null

    // Both callbacks return from the function itself, so the chain's own value is never what gets
    // returned.
    return runCatching {
        tutorApi.tutorProfile(tutorId)
    }.onSuccess { return Result.success(it) }
        .onFailure { error ->
            error.logError(error, "GarsaRelApi")
            // On this branch errorType stays null, so no status check below matches and a plain
            // Exception results.
            if (error !is UnexpectedHttpResponseException) {
                error.message?.let { errorMessage = it }

                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            } else {
                errorType = error.response.status

                // The server puts a readable message under data.message
                val message = runCatching {
                    val body = error.response.body<JsonElement>()
                    body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                        ?: "Something went wrong"
                }

                // A body lacking data.message gives the default text, and a body that is not a
                // JSON object throws inside runCatching and falls back to it as well.
                errorMessage = if (message.isFailure) "Something went wrong"
                else message.getOrNull()!!
            }

            if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
                sessionManager.setTokenExpired(true)
            }

            if (checkForLogout && errorType == ErrorType.Unauthorized) {
                logout()
                sessionManager.clearSession()
            }

            val exception = when (errorType) {
                ErrorType.NotFound -> NotFoundHttpException(errorMessage)
                else -> Exception(errorMessage)
            }

            Log.d("GarsaRelApi", exception.stackTraceToString())
            return Result.failure(exception)
        }
}
