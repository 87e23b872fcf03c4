/*
 * Asks the api for a learner's joining info by id and liveToken, and maps failures into a Result
 * the caller can inspect. prepareRequest runs first, and a successful call returns its Result
 * unchanged. On a failed call, an HTTP error contributes its status plus data.message from the
 * response JSON, and any other exception contributes its own message. A 401 or 403, or an
 * expired-token message, sets the session's token-expired flag. A 401 with checkForLogout also
 * logs out and clears the session. A 404 yields NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LearnerJoiningInfoResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.getLearnerJoiningInfo(
    id: Long,
    liveToken: String,
    checkForLogout: Boolean
): Result<BaseResponse<LearnerJoiningInfoResponse>> {
    prepareRequest()
    val result = runCatching {
        api.getLearnerJoiningInfo(id,liveToken)
    }
    if (result.isSuccess) return result

    val error: Throwable = result.exceptionOrNull()!!
    Logger2.logError(error,error,"GarsaRelApi")
    var errMsg = "Something went wrong"
    var type:ErrorType? = null
    // Non-HTTP failures, such as network errors, have no status, so they can never trigger the
    // logout branch below.
    if (error !is UnexpectedHttpResponseException) {
        error.message?.let {
            errMsg = it
        }
        if (errMsg.contains("The Auth token has expired.", true)) {
            sessionManager.setTokenExpired(true)
        }
    } else {
        type = error.response.status
        try {
            val jsonResponse = error.response.body<JsonElement>()
            // Without data.message the default text is kept.
            val dataString = jsonResponse.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
            errMsg = dataString
        } catch (ignored: Throwable) {
            // Keep the default message when the error body can't be read
        }
    }
    if (type == ErrorType.Unauthorized || type == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }

    // When checkForLogout is false, a 401 only sets the expired flag and leaves the session in
    // place.
    if (checkForLogout && type == ErrorType.Unauthorized) {
        // The session is cleared whether the refresh succeeds or fails
        logout()
        sessionManager.clearSession()
    }
    // For example, a 404 whose body holds data.message "Learner not found" returns
    // NotFoundHttpException("Learner not found").
    val localError = if (type == ErrorType.NotFound) NotFoundHttpException(errMsg) else Exception(errMsg)
    Log.d("GarsaRelApi", localError.stackTraceToString())
    return Result.failure(localError)
}
