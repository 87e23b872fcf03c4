/*
 * Loads the in-app messages list from the API and returns it as a Result. On failure it gets the
 * HTTP status and server message and uses them to update the session. It can then log the user out
 * and builds a typed failure. prepareRequest must run first, and the error message starts as a
 * generic default that later steps may replace.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2 as Logger
import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.InAppMessage
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private suspend inline fun RemoteRepoImpl.run(
    checkForLogout: Boolean,
): Result<BaseResponse<List<InAppMessage>>> {
    // Set only when the exception carries an HTTP response, so transport or parsing failures leave
    // every status-based branch below inactive.
    var error: HttpStatusCode? = null
    var errorMessage = "Something went wrong"
    prepareRequest()
    try {
        val result = api.getInAppNotification()
        return Result.success(result)
    } catch (e: Throwable) {
        Logger.logError(e, e, "GarsaRelApi")
        if (e is UnexpectedHttpResponseException) {
            error = e.response.status
            try {
                // Walks data → message in the error body; a missing key, a non-object or an
                // unreadable body all leave the default message.
                errorMessage =
                    e.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject?.get(
                        "message",
                    )?.jsonPrimitive?.content ?: "Something went wrong"
            } catch (_: Throwable) {
                // keep the default message when the error body can't be read
            }
        } else {
            e.message?.let {
                errorMessage = it
            }
            // For example, "the auth token has expired." also matches, since the check ignores
            // case and sets expiry without a 401.
            if (errorMessage.startsWith("The Auth token has expired.", true)) {
                sessionManager.setTokenExpired(true)
            }
        }
    }
    if (error == HttpStatusCode.Unauthorized || error == HttpStatusCode.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    // Logging out runs before the session is cleared, and only when checkForLogout is true and the
    // status is 401.
    if (checkForLogout && error == HttpStatusCode.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }
    return Result.failure<BaseResponse<List<InAppMessage>>>(
        when (error) {
            HttpStatusCode.NotFound -> NotFoundHttpException(errorMessage)
            else -> Exception(errorMessage)
        },
    ).also {
        // Logs the failure's stack trace at debug level; the Result is returned unchanged.
        it.exceptionOrNull()?.let { throwable ->
            Log.d("GarsaRelApi", throwable.stackTraceToString())
        }
    }
}
