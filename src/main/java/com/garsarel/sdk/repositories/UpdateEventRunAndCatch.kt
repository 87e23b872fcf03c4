/*
 * Uploads the data map through api and returns Unit on success, or a Result failure carrying a
 * readable message. Errors holding an HTTP response supply their status and the JSON body's
 * data.message, while any other error supplies its own message. Unauthorized or Forbidden flags
 * the session token as expired, and Unauthorized with checkForLogout also logs out and clears the
 * session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal suspend fun RemoteRepoImpl.updateEventRunAndCatch(
    checkForLogout: Boolean,
    data: Map<String, Any?>
): Result<Unit> {
    prepareRequest()
    var errorMessage = "Something went wrong"
    var errorType: ErrorType? = null

    // Each callback returns from the enclosing function directly.
    return runCatching {
        api.uploadZohoEvent(data)
    }.onSuccess { return Result.success(it) }
        .onFailure { error ->
            error.logError(error, "GarsaRelApi")
            // Errors without an HTTP response leave errorType null, so only the expired-token
            // phrase in their message can flag the session.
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
                // If reading or parsing the body throws, message is a failure and the default text
                // is used instead.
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
