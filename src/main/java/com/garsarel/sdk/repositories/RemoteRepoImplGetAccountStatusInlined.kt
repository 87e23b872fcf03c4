/*
 * Calls the account-status endpoint and, on failure, turns the thrown error into one failed Result
 * with a readable message. HTTP errors keep their status and take the message from data.message in
 * the JSON body, while other errors use their own message. A 401 or 403 marks the token expired,
 * and with checkForLogout a 401 also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.ResolveAccountResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

private suspend fun RemoteRepoImpl.getAccountStatusOrFail(
    checkForLogout: Boolean,
    mobileNumber: String,
    dialingCode: String,
): Result<BaseResponse<ResolveAccountResponse>> {
    // Stays null unless an UnexpectedHttpResponseException supplies a status, so the status checks
    // below never fire for other errors.
    var errorType: ErrorType? = null
    var errorMessage = "Something went wrong"

    prepareRequest()
    val result = runCatching { api.resolveAccountStatus(mobileNumber, dialingCode) }
    // On success the API result is returned untouched and nothing below runs.
    if (result.isSuccess) return result

    val throwable = checkNotNull(result.exceptionOrNull())
    Logger2.logError(throwable, throwable, "GarsaRelApi")
    when (throwable) {
        is UnexpectedHttpResponseException -> {
            errorType = throwable.response.status
            // Any failure reading or parsing the body, or a missing data.message, falls back to
            // the default text.
            errorMessage = runCatching {
                val errorResponse = throwable.response.call.body<JsonElement>()
                errorResponse.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                    ?: "Something went wrong"
            }.getOrDefault(
                "Something went wrong"
            )
        }
        else -> {
            throwable.message?.let { message ->
                errorMessage = message
                // The match ignores case, so a non-HTTP error with this text still marks the token
                // expired.
                if (message.contains("The Auth token has expired.", true)) {
                    sessionManager.tokenExpired = true
                }
            }
        }
    }
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.tokenExpired = true
    }
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        val result = logout()
        // The session is cleared whether logout succeeds or fails.
        if (result.isSuccess) {
            sessionManager.clearSession()
        }
        result.exceptionOrNull()?.let {
            sessionManager.clearSession()
        }
    }

    // Only a 404 becomes NotFoundHttpException, which lets callers tell it apart.
    val throwable1 =
        if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
            errorMessage
        )
    Log.d("GarsaRelApi", throwable1.stackTraceToString())
    return Result.failure(throwable1)
}
