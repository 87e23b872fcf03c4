/*
 * Logs in to the mock exam service and wraps the response in a Result. Its error path turns a
 * thrown exception into a status and a readable message. It flags token expiry on 401, 403 or
 * expiry text, and clears the session on 401 when checkForLogout is true. 404 is then reported as
 * NotFoundHttpException and anything else as Exception.
 */
package com.garsarel.sdk.repositories

import io.ktor.client.call.body
import android.util.Log
import com.garsarel.sdk.api.response.MockExamLoginResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logThrowable

private const val DEFAULT_MESSAGE = "Something went wrong"

internal suspend inline fun RemoteRepoImpl.loginToMockExamServiceRunAndCatch(
    checkForLogout: Boolean,
    authToken: String
): Result<MockExamLoginResponse> {
    prepareRequest()

    // Sends the given authToken and this device's stored UUID.
    val result = runCatching { mockExamApi.login(authToken, preferenceHelper.uniqueUuid) }
    if (result.isSuccess) {
        return Result.success(result.getOrThrow())
    }
    // Safe to force-unwrap: a Result that is not a success always holds an exception.
    val throwable = result.exceptionOrNull()!!
    throwable.logThrowable(throwable, "GarsaRelApi")
    var errorCode: ErrorType? = null
    var message = DEFAULT_MESSAGE
    when (throwable) {
        is UnexpectedHttpResponseException -> {
            errorCode = throwable.response.status
            // Reads data.message from the error response body. Parsing and key lookup are each
            // wrapped in runCatching, so malformed JSON or a missing or nested message yields
            // DEFAULT_MESSAGE instead of throwing.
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
            // ignoreCase is true, so "the auth token has expired." also sets the flag.
            if (message.contains("The Auth token has expired.", true)) {
                sessionManager.setTokenExpired(true)
            }
        }
    }

    // Also runs for 401 when checkForLogout is false, so the expired flag is set even without
    // logout.
    if (errorCode == ErrorType.Unauthorized || errorCode == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout && errorCode == ErrorType.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }

    // The original exception and its type are dropped; only the message and the 404 distinction
    // reach the caller.
    return Result.failure<MockExamLoginResponse>(
        if (errorCode == ErrorType.NotFound) NotFoundHttpException(message)
        else Exception(message)
    ).also { failure ->
        failure.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
    }
}
