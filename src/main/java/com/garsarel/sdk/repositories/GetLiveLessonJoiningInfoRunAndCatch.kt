/*
 * Requests joining info for live lesson id with liveToken after prepareRequest, returning the
 * result as is when the call succeeds. A failure is turned into Result.failure, with the message
 * taken from the HTTP error body or the exception text. A 401 or 403 marks the token expired, and
 * a 401 with checkForLogout set also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import io.ktor.http.HttpStatusCode as ErrorType

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LiveLessonJoiningInfoResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private suspend fun RemoteRepoImpl.getLiveLessonJoiningInfoRunAndCatch(
    checkForLogout: Boolean,
    id: Long,
    liveToken: String
): Result<BaseResponse<LiveLessonJoiningInfoResponse>> {
    prepareRequest()
    val result = runCatching {
        api.getLiveLessonJoiningInfo(id, liveToken)
    }
    if (result.isSuccess) return result
    // The request failed: work out the error message and status
    val ex = result.exceptionOrNull()!!
    ex.logError(ex, "GarsaRelApi")
    var mess = "Something went wrong"
    val errorType: ErrorType? = if (ex is UnexpectedHttpResponseException) {
        val errorType = ex.response.status
        val messageResult = runCatching {
            ex.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                ?: "Something went wrong"
        }
        if (messageResult.isSuccess) mess = messageResult.getOrNull()!!
        errorType
    } else {
        ex.message?.let { mess = it }
        // A non-HTTP error has a null status, so this text match is its only way to flag expiry,
        // and it can never lead to logout.
        if (mess.contains("The Auth token has expired.", ignoreCase = true)) {
            sessionManager.setTokenExpired(true)
        }
        null
    }
    if(errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    // For example, a 403 with checkForLogout true only marks the token expired; the session stays.
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }
    val exception = when (errorType == ErrorType.NotFound) {
        true -> NotFoundHttpException(mess)
        false -> Exception(mess)
    }
    exception.apply {
        Log.d("GarsaRelApi", stackTraceToString())
        return Result.failure(this)
    }
}
