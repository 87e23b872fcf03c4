/*
 * Fetches discounts and, on failure, maps the error into one failed Result the same way as the
 * account-status lookup: status and data.message come from HTTP error bodies, a 401, a 403 or
 * matching message text marks the token expired, a 401 can trigger logout, and a 404 becomes
 * NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.Discount
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.getDiscountsOrFail(checkForLogout: Boolean): Result<BaseResponse<List<Discount>>> {
    // Null unless the error is an UnexpectedHttpResponseException, so any other exception leaves
    // it null and skips every status branch.
    var errorType: ErrorType? = null
    var errorMessage = "Something went wrong"

    prepareRequest()
    val result = runCatching { api.getDiscounts() }
    // On success the API result is returned untouched.
    if (result.isSuccess) return result

    val throwable = checkNotNull(result.exceptionOrNull())
    Logger2.logError(throwable, throwable, "GarsaRelApi")
    when (throwable) {
        is UnexpectedHttpResponseException -> {
            errorType = throwable.response.status
            errorMessage = runCatching {
                val errorResponse = throwable.response.call.body<JsonElement>()
                errorResponse.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                    ?: "Something went wrong"
            }.getOrDefault("Something went wrong")
        }
        else -> {
            throwable.message?.let { message ->
                errorMessage = message
                if (message.contains("The Auth token has expired.", true)) {
                    sessionManager.tokenExpired = true
                }
            }
        }
    }
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.tokenExpired = true
    }
    // emitActiveDiscounts passes true, so a 401 there ends in logout and a cleared session.
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        val result = logout()
        if (result.isSuccess) {
            sessionManager.clearSession()
        }
        // Clearing also happens when logout fails.
        result.exceptionOrNull()?.let {
            sessionManager.clearSession()
        }
    }

    val throwable1 =
        if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
            errorMessage
        )
    // Logs the stack of the newly built exception; the original throwable was already logged
    // above.
    Log.d("GarsaRelApi", throwable1.stackTraceToString())
    return Result.failure(throwable1)
}
