/*
 * Fetches the app configuration with a given config token after calling prepareRequest, and
 * returns the raw HttpResponse Result unchanged when the call succeeds. On failure the message
 * comes from the response body's data.message for unexpected HTTP responses, otherwise from the
 * exception. Status 401 or 403 marks the token expired, and 401 also logs out when the caller
 * asks.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.getConfig(
    checkForLogout: Boolean,
    apiConfigToken: String
): Result<HttpResponse> {
    var errorMessage = "Something went wrong"
    var errorType: ErrorType? = null

    prepareRequest()

    /// Fetch data
    val request =
        kotlin.runCatching {
            api.getAppConfig(apiConfigToken)
        }
    // Success returns here, so errorMessage and errorType matter only on the failure path.
    val exception = request.exceptionOrNull() ?: return request

    Logger2.logError(exception, exception, "GarsaRelApi")
    when (exception) {
        is UnexpectedHttpResponseException -> {
            val response = exception.response
            errorType = response.status

            // Check for details containing message
            kotlin.runCatching {
                // Any parsing problem, such as a non-object body or missing data, is swallowed and
                // the default message stays.
                val json = response.body<JsonElement>().jsonObject
                val data = json["data"]?.jsonObject
                // content gives the primitive's plain text without JSON quotes.
                data?.get("message")?.jsonPrimitive?.content
            }.onSuccess {
                it?.let { message -> errorMessage = message }
            }
        }

        else -> {
            exception.message?.let { message -> errorMessage = message }
            // A case-insensitive match on this text is the only way a non-HTTP exception can mark
            // the token expired.
            if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }
    }

    // Check for session expired
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    // Passing false for checkForLogout lets a 401 mark the token expired without logging out or
    // clearing the session.
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }

    // A 404 becomes NotFoundHttpException, so callers can tell a missing config apart from other
    // failures, which all become a plain Exception.
    val error =
        if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage)
        else Exception(errorMessage)
    Log.d("GarsaRelApi", error.stackTraceToString())

    return Result.failure(error)
}
