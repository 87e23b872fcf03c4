/*
 * Requests the dashboard banners from the API after calling prepareRequest, and hands a successful
 * Result back unchanged. On failure it builds an error message, taking data.message from an
 * unexpected HTTP response body or else the exception's own message. It then updates session state
 * from the status code and returns a failure carrying that message.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.DashboardBannerResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.getDashboardBanners(): Result<DashboardBannerResponse> {
    // Fixed to true, so a 401 here always triggers logout and session clearing, unlike getConfig,
    // which takes this as a parameter.
    val checkForLogout = true
    var errorMessage = "Something went wrong"
    var errorType: ErrorType? = null

    prepareRequest()

    /// Fetch data
    val request = kotlin.runCatching { api.getDashboardBanners() }
    // A success carries no exception, so the Result is returned as is and none of the error
    // handling below runs.
    val exception = request.exceptionOrNull() ?: return request

    Logger2.logError(exception, exception, "GarsaRelApi")
    when (exception) {
        is UnexpectedHttpResponseException -> {
            val response = exception.response
            errorType = response.status

            // Check for details containing message
            kotlin.runCatching {
                // A body that cannot be read, or is not a JSON object, throws inside runCatching
                // and leaves the default message in place.
                val json = response.body<JsonElement>().jsonObject
                val data = json["data"]?.jsonObject
                // The extracted text is the string content, without its JSON quotes.
                data?.get("message")?.jsonPrimitive?.content
            }.onSuccess {
                it?.let { message -> errorMessage = message }
            }
        }

        else -> {
            exception.message?.let { message -> errorMessage = message }
            // Only exceptions without an HTTP response reach this text check, since errorType
            // stays null for them.
            if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }
    }

    // Check for session expired
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    // For example, a 403 marks the token expired but keeps the session, while a 401 also logs out
    // and clears it.
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }

    // A null errorType from a non-HTTP failure never matches NotFound, so such failures become a
    // plain Exception.
    val error =
        if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
            errorMessage
        )
    Log.d("GarsaRelApi", error.stackTraceToString())

    return Result.failure(error)
}
