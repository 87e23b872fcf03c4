/*
 * Fetches one learner by id and turns any failure into a Result.failure with a readable message.
 * prepareRequest runs before the call, and a successful api result is returned as it is. On
 * failure, an UnexpectedHttpResponseException gives the HTTP status and a message read from
 * data.message in its JSON body. Any other exception gives its own message. The status and message
 * then decide whether the token is marked expired, whether logout and clearSession run, and which
 * exception type is returned.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.getLearnerById(id: Long,checkForLogout: Boolean): Result<BaseResponse<LearnerResponse>> {
    prepareRequest()
    val result = runCatching {
        api.getLearnerById(id)
    }
    if (result.isSuccess) return result

    // The !! cannot throw here, because this line is reached only when runCatching caught an
    // exception.
    val error: Throwable = result.exceptionOrNull()!!
    Logger2.logError(error,error,"GarsaRelApi")
    var errMsg = "Something went wrong"
    var type:ErrorType? = null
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
            // A missing data.message falls back to the default.
            val dataString = jsonResponse.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
            errMsg = dataString
        } catch (ignored: Throwable) {
            // Keep the default message when the error body can't be read
        }
    }
    // For non-HTTP errors type stays null, so only the message check above can mark the token
    // expired.
    if (type == ErrorType.Unauthorized || type == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }

    if (checkForLogout && type == ErrorType.Unauthorized) {
        // The session is cleared whether the refresh succeeds or fails
        logout()
        sessionManager.clearSession()
    }
    // Only a 404 becomes NotFoundHttpException, which lets callers tell a missing learner apart
    // from other failures.
    val localError = if (type == ErrorType.NotFound) NotFoundHttpException(errMsg) else Exception(errMsg)
    Log.d("GarsaRelApi", localError.stackTraceToString())
    return Result.failure(localError)
}
