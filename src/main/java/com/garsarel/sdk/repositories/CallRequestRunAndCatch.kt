/*
 * Calls the request endpoint with a subscription id and a learner id, and returns either the
 * response or a failure Result carrying a readable message. Error handling mirrors the OTP
 * wrapper: the exception is logged, and the HTTP status and server message are extracted when the
 * response was unexpected. Session flags are updated for 401, 403 or an expiry message, and an
 * optional logout follows a 401.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.CallRequestResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal suspend fun RemoteRepoImpl.callRequestRunAndCatch(
    checkForLogout: Boolean,
    subscriptionId: Long,
    learnerId: Long
): Result<BaseResponse<CallRequestResponse>> {
    prepareRequest()
    // A non-local return in onSuccess exits here on success, leaving the rest as the failure path.
    val result = runCatching { api.callRequest(subscriptionId, learnerId) }
        .onSuccess { response ->
            return Result.success(response)
        }

    var message = "Something went wrong"
    val throwable = result.exceptionOrNull()!!
    throwable.logError(throwable, "GarsaRelApi")

    val errorType: ErrorType? = when (throwable) {
        is UnexpectedHttpResponseException -> {
            val errorType = throwable.response.status
            // Prefer the server's "data.message" over the generic text
            message = try {
                throwable.response.call
                    .body<JsonElement>().jsonObject["data"]
                    ?.jsonObject?.get("message")
                    ?.jsonPrimitive?.content ?: "Something went wrong"
            } catch (e: Throwable) {
                message
            }
            errorType
        }

        else -> {
            // A null exception message keeps the default text and skips the expiry check.
            if (throwable.message?.let {
                    message = it
                    message.contains("The Auth token has expired.", ignoreCase = true)
                } == true) {
                    sessionManager.setTokenExpired(true)
                }
            null
        }
    }

    when (errorType) {
        ErrorType.Unauthorized,
        ErrorType.Forbidden -> sessionManager.setTokenExpired(true)

        else -> Unit
    }

    // Both logout outcomes clear the session.
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        val logoutResult = logout()

        when {
            logoutResult.isSuccess -> sessionManager.clearSession()
            logoutResult.isFailure -> sessionManager.clearSession()
        }
    }

    // A null errorType, meaning a non-HTTP failure, falls to the plain Exception branch.
    val throwableCaught = when (errorType) {
        ErrorType.NotFound -> NotFoundHttpException(message)
        else -> Exception(message)
    }
    Log.d("GarsaRelApi", throwableCaught.stackTraceToString())
    return Result.failure(throwableCaught)
}
