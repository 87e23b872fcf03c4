/*
 * Sends the buy-bundle completion request through repo.api and returns Result.success(Unit), or
 * turns any thrown error into a failed Result. For HTTP errors the status decides whether the
 * token is marked expired, whether the user is logged out and which exception type is built. The
 * message comes from the error body or from the exception.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import io.ktor.http.HttpStatusCode as ErrorType

import android.util.Log
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.completeBuyBundleRunAndCatch(
    checkForLogout: Boolean,
    repo: RemoteRepoImpl,
    data: Map<String, Any>,
): Result<Unit> {
    // Set only for UnexpectedHttpResponseException, so the status checks below stay false for
    // every other error.
    var errorType: ErrorType? = null
    var error = "Something went wrong"
    prepareRequest()
    try {
        (repo.api.completeBuyBundle(data))
        // Returning here means everything after the try block runs only on failure.
        return Result.success(Unit)
    } catch (e: Throwable) {
        Logger2.logError(e, e, "GarsaRelApi")
        if (e is UnexpectedHttpResponseException) {
            errorType = e.response.status
            try {
                val bodyAsJson = e.response.body<JsonElement>()
                // A body like {"data":{"message":"Bundle already bought"}} yields that text; a
                // missing key at any level keeps the default.
                error = bodyAsJson.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                    ?: "Something went wrong"
            } catch (e: Throwable) {
                // keep the default message when the error body can't be read
            }
        } else {
            val message = e.message
            if (message != null) {
                error = message
                if (error.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }
    }
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout) {
        if (errorType == ErrorType.Unauthorized) {
            logout()
            sessionManager.clearSession()
        }
    }
    // Only a 404 maps to NotFoundHttpException; 401, 403 and non-HTTP errors all become a plain
    // Exception.
    val throwable =
        if (errorType == ErrorType.NotFound) NotFoundHttpException(error) else Exception(error)

    Log.d("GarsaRelApi", throwable.stackTraceToString())
    return Result.failure(throwable)
}
