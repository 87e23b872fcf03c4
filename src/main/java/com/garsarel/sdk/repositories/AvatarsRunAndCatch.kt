/*
 * Fetches the list of avatar strings and maps any failure to a Result.failure with a readable
 * message, handling errors the same way as the notification fetch. For an HTTP error response the
 * status is kept and the message comes from data.message in the JSON body; other throwables give
 * their own message. A 401 or 403 marks the token expired, and a 401 with checkForLogout also logs
 * out and clears the session.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.fetchAvatars(
    checkForLogout: Boolean
): Result<BaseResponse<List<String>>> {
    prepareRequest()
    return try {
        val result = api.avatars()
        Result.success(result)
    } catch (t: Throwable) {

        Logger2.logError(t, t, "GarsaRelApi")

        var message = "Something went wrong"
        var errorType: HttpStatusCode? = null

        when (t) {
            is UnexpectedHttpResponseException -> {
                val response = t.response
                errorType = response.status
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
                // Non-HTTP failures carry no status, so here the token is flagged only through a
                // case-insensitive match on the message text.
                if (message.contains("The Auth token has expired.", true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }
        if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
            // Mark session expired
            sessionManager.setTokenExpired(true)
        }
        if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
            // Cleanup session regardless
            logout()
                .onSuccess { sessionManager.clearSession() }
                .onFailure { sessionManager.clearSession() }
        }

        // Only a 404 becomes NotFoundHttpException; every other status, or no status at all, gives
        // a plain Exception.
        val ex = if (errorType == HttpStatusCode.NotFound) NotFoundHttpException(message) else Exception(
            message
        )
        Log.d("GarsaRelApi", ex.stackTraceToString())
        Result.failure(ex)
    }
}
