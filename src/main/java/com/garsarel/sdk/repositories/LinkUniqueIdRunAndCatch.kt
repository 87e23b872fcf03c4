/*
 * Calls api.assignCard for the given id and subscription and returns the response as a success. On
 * failure it logs the throwable and takes an HTTP status and a message from it. It then updates
 * session state for 401 or 403 and can log out on 401. It returns a failure whose exception type
 * depends on whether the status was 404.
 */
package com.garsarel.sdk.repositories

import io.ktor.client.call.body
import android.util.Log
import com.garsarel.sdk.api.response.AssignResponse
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logThrowable

private const val DEFAULT_MESSAGE = "Something went wrong"

internal suspend inline fun RemoteRepoImpl.linkUniqueIdRunAndCatch(
    checkForLogout: Boolean,
    id: String,
    subscriptionId: Long
): Result<BaseResponse<AssignResponse>> {
    prepareRequest()

    val result = runCatching { api.assignCard(id, subscriptionId) }
    if (result.isSuccess) {
        return Result.success(result.getOrThrow())
    }
    val throwable = result.exceptionOrNull()!!
    throwable.logThrowable(throwable, "GarsaRelApi")
    // Stays null for non-HTTP failures, so none of the status checks below apply to them.
    var errorCode: ErrorType? = null
    var message = DEFAULT_MESSAGE
    when (throwable) {
        is UnexpectedHttpResponseException -> {
            errorCode = throwable.response.status
            // Parses the error body as JSON and takes data.message, e.g. {"data":{"message":"Card
            // in use"}} gives "Card in use". An unparsable body, missing keys or a non-primitive
            // message falls back to DEFAULT_MESSAGE.
            message = runCatching {
                throwable.response.call.body<JsonElement>()
            }.getOrNull()?.let { json ->
                runCatching {
                    json.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                }.getOrNull()
            } ?: DEFAULT_MESSAGE
        }

        else -> {
            message = throwable.message ?: DEFAULT_MESSAGE
            // Matched case-insensitively, since text is the only expiry signal a non-HTTP failure
            // carries.
            if (message.contains("The Auth token has expired.", true)) {
                sessionManager.setTokenExpired(true)
            }
        }
    }

    if (errorCode == ErrorType.Unauthorized || errorCode == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    // Only 401, not 403, ends the session, and only when the caller passes checkForLogout.
    if (checkForLogout && errorCode == ErrorType.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }

    // Callers can tell a 404 apart by its NotFoundHttpException type; every other failure becomes
    // a plain Exception holding only the message.
    return Result.failure<BaseResponse<AssignResponse>>(
        if (errorCode == ErrorType.NotFound) NotFoundHttpException(message)
        else Exception(message)
    ).also { failure ->
        failure.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
    }
}
