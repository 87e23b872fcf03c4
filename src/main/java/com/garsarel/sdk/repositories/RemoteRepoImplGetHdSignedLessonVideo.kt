/*
 * Fetches the HD signed URL for one lesson from the API and wraps the outcome in a Result.
 * prepareRequest runs before the call. On failure, the HTTP status and the server message are
 * turned into session updates and a failure exception. A 401 or 403 marks the token expired, an
 * optional 401 logout clears the session, and a 404 becomes NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2 as Logger
import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private suspend inline fun RemoteRepoImpl.run(
    checkForLogout: Boolean,
    lessonId: Long,
): Result<BaseResponse<String>> {
    // Stays null for failures that are not HTTP responses, so none of the status checks after the
    // catch fire for them.
    var error: HttpStatusCode? = null
    var errorMessage = "Something went wrong"
    prepareRequest()
    try {
        val result = api.getHdSignedUrl(lessonId)
        return Result.success(result)
    } catch (e: Throwable) {
        Logger.logError(e, e, "GarsaRelApi")
        if (e is UnexpectedHttpResponseException) {
            error = e.response.status
            try {
                // Reads data.message from the JSON error body; if any level is missing, the
                // default text is used instead.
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
            // A non-HTTP error can still mark the token expired, matched on the message prefix
            // without regard to case.
            if (errorMessage.startsWith("The Auth token has expired.", true)) {
                sessionManager.setTokenExpired(true)
            }
        }
    }
    if (error == HttpStatusCode.Unauthorized || error == HttpStatusCode.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    // Only a 401 logs out, and only when the caller asks for it; a 403 just marks the token
    // expired.
    if (checkForLogout && error == HttpStatusCode.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }
    return Result.failure<BaseResponse<String>>(
        when (error) {
            // Only a 404 becomes NotFoundHttpException, so callers can tell it apart; every other
            // failure is a plain Exception.
            HttpStatusCode.NotFound -> NotFoundHttpException(errorMessage)
            else -> Exception(errorMessage)
        },
    ).also {
        it.exceptionOrNull()?.let { throwable ->
            Log.d("GarsaRelApi", throwable.stackTraceToString())
        }
    }
}
