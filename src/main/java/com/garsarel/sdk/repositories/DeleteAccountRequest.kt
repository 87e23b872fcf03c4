/*
 * Deletes the account with the given id through api.deleteAccount and, on failure, turns the
 * exception into a failed Result whose message comes from the exception or from the HTTP error
 * body's data.message. Session side effects follow the status: 401 or 403 flags the token as
 * expired, and a 401 with checkForLogout set also logs out and clears the session. Only a 404
 * keeps a distinct exception type, NotFoundHttpException, and every other failure becomes a plain
 * Exception.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.runDeleteAccount(
    inlineRepo: RemoteRepoImpl,
    checkForLogout: Boolean,
    id: Long
):
        Result<BaseResponse<BaseDataImpl>> {
    var errorMessage = "Something went wrong"
    // Runs before the call, which goes through the receiver's api, while session state and logout
    // go through inlineRepo.
    inlineRepo.prepareRequest()
    val outerTry = runCatching { api.deleteAccount(id) }
    if (outerTry.isSuccess) {
        return outerTry
    }
    val error = outerTry.exceptionOrNull()!!
    Logger2.logError(error, error, "GarsaRelApi")
    var errorType: ErrorType? = null
    if (error !is UnexpectedHttpResponseException) {
        error.message?.let { errorMessage = it }
        // This is a case-insensitive substring match, so the phrase still counts when it is part
        // of a longer message.
        if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
            inlineRepo.sessionManager.tokenExpired = true
        }
    } else {
        errorType = error.response.status
        // The error body's data.message, if it can be read, replaces the default message
        errorMessage = runCatching {
            val inlineRecord = error.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject
            val inlineJson = inlineRecord?.get("message")?.jsonPrimitive?.content
            val message = inlineJson ?: "Something went wrong"
            message
        }.getOrDefault(errorMessage)
    }
    val isInternalAuthFlow = errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden

    if (isInternalAuthFlow) {
        inlineRepo.sessionManager.tokenExpired = true
    }
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        inlineRepo.logout()
        inlineRepo.sessionManager.clearSession()
    }
    val finalExceptionException =
        if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
            errorMessage
        )
    Log.d("GarsaRelApi", finalExceptionException.stackTraceToString())
    return Result.failure(finalExceptionException)
}
