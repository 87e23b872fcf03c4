/*
 * Fetches one page of app notifications and turns any failure into a Result.failure that carries a
 * readable message. For an HTTP error response, the status is kept and the message is read from
 * data.message in the JSON body. For any other throwable, its own message is used. An Unauthorized
 * or Forbidden status, or an expired-token message, marks the token expired. Unauthorized with
 * checkForLogout also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import android.util.Log
import com.garsarel.sdk.api.response.notification.NotificationResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.fetchAllNotifications(
    checkForLogout: Boolean,
    pageNumber: Int
): Result<NotificationResponse> {
    prepareRequest()
    return try {
        // The page number is sent as a string query value and the limit is fixed at 20 per page.
        val result =
            api.getAllAppNotification(mapOf("page" to pageNumber.toString(), "limit" to "20"))
        Result.success(result)
    } catch (t: Throwable) {

        Logger2.logError(t, t, "GarsaRelApi")

        var message = "Something went wrong"
        var errorType: HttpStatusCode? = null

        when (t) {
            is UnexpectedHttpResponseException -> {
                val response = t.response
                errorType = response.status
                // If the body isn't a JSON object or lacks data.message, the default text is kept.
                message = runCatching {
                    val body = response.body<JsonElement>()
                    body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                        ?: "Something went wrong"
                }.getOrElse {
                    message
                }
            }

            else -> {
                message = t.message ?: "Something went wrong"
                if (message.contains("The Auth token has expired.", true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }
        if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
            // Mark session expired
            sessionManager.setTokenExpired(true)
        }
        // clearSession runs whether logout succeeds or fails.
        if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
            // Cleanup session regardless
            logout()
                .onSuccess { sessionManager.clearSession() }
                .onFailure { sessionManager.clearSession() }
        }

        // Example: a 404 whose body is {"data":{"message":"Not found"}} yields
        // NotFoundHttpException("Not found"). Non-HTTP errors leave errorType null, so they always
        // get a plain Exception.
        val ex = if (errorType == HttpStatusCode.NotFound) NotFoundHttpException(message) else Exception(
            message
        )
        Log.d("GarsaRelApi", ex.stackTraceToString())
        Result.failure(ex)
    }
}
