/*
 * Fetches the learners list after prepareRequest and passes a successful result straight back. On
 * failure it logs the error and takes a status and message from an
 * UnexpectedHttpResponseException, or from the exception's own message. It flags the token expired
 * on 401, on 403 or on an expired-token message, and logs out on 401 when checkForLogout is set.
 * It then returns a failure carrying that message.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import io.ktor.http.HttpStatusCode as ErrorType

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LoginResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private suspend fun RemoteRepoImpl.getLearnersListRunAndCatch(checkForLogout: Boolean): Result<BaseResponse<LoginResponse>> {
    prepareRequest()
    val result = runCatching {
        api.getLearnersList()
    }
    if (result.isSuccess) return result
    // The request failed: work out the error message and status
    val ex = result.exceptionOrNull()!!
    ex.logError(ex, "GarsaRelApi")
    var mess = "Something went wrong"
    val errorType: ErrorType? = if (ex is UnexpectedHttpResponseException) {
        val errorType = ex.response.status
        val messageResult = runCatching {
            // Reads data.message from the JSON error body; a missing field gives the default text,
            // and an unreadable body leaves mess unchanged.
            ex.response.call.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                ?: "Something went wrong"
        }
        if (messageResult.isSuccess) mess = messageResult.getOrNull()!!
        errorType
    } else {
        ex.message?.let { mess = it }
        if (mess.contains("The Auth token has expired.", ignoreCase = true)) {
            sessionManager.setTokenExpired(true)
        }
        null
    }
    if(errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }
    // Only a 404 maps to NotFoundHttpException; every other status, and any non-HTTP error,
    // becomes a plain Exception.
    val exception = when (errorType == ErrorType.NotFound) {
        true -> NotFoundHttpException(mess)
        false -> Exception(mess)
    }
    exception.apply {
        Log.d("GarsaRelApi", stackTraceToString())
        return Result.failure(this)
    }
}
