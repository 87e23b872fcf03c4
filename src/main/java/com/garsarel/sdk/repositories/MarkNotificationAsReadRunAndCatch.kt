/*
 * Sends a mark-as-read request for notifications and maps any failure to one exception with a
 * readable message. onFailure records the HTTP status and message in shared variables and updates
 * session state on 401 or 403. recoverCatching then rethrows a NotFoundHttpException for 404 or a
 * plain Exception otherwise, while a success passes through unchanged.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private suspend fun RemoteRepoImpl.markNotificationAsReadRunAndCatch(
    notificationIds: List<Long>?,
    readAll: Boolean?,
    checkForLogout: Boolean
): Result<BaseResponse<BaseDataImpl>> {

    var errorMessage = "Something went wrong"
    var errorType: HttpStatusCode? = null

    prepareRequest()

    return runCatching {
        // Only non-null arguments become keys: ids [1, 2] with readAll null sends just
        // notification_ids, and both null sends an empty map.
        val requestBody = hashMapOf<String, Any>()
        notificationIds?.let { requestBody["notification_ids"] = it }
        readAll?.let { requestBody["read_all"] = it }

        api.markNotificationAsRead(requestBody)
    }.onFailure { exception ->
        exception.logError(exception, "GarsaRelApi")

        when (exception) {

            is UnexpectedHttpResponseException -> {
                errorType = exception.response.status
                // Keep the current message if the error body can't be read
                errorMessage = runCatching {
                    exception.response.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                }.getOrDefault(errorMessage)
            }

            else -> {
                exception.message?.let { errorMessage = it }

                // Non-HTTP failures carry no status, so this message text is the only way they can
                // flag an expired token.
                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }

        }

        if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
            sessionManager.setTokenExpired(true)
        }

        // Only 401 triggers logout, and only when the caller asks for it; 403 just marks the token
        // expired above.
        if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }
    }.recoverCatching {
        val exception = when (errorType) {
            HttpStatusCode.NotFound -> NotFoundHttpException(errorMessage)
            else -> Exception(errorMessage)
        }

        Log.d("GarsaRelApi", exception.stackTraceToString())

        throw exception
    }
}
