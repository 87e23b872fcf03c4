/*
 * Calls the token validation endpoint and maps any failure to a Result.failure with a readable
 * message, returning the learner response on success. HTTP failures take their message from the
 * JSON body's data.message field, while other exceptions keep their own message. A 401 or 403
 * status, or a message containing the expired-token text, marks the session token expired before
 * the logout and exception-mapping steps.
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
import unnamed.logError
import io.ktor.http.HttpStatusCode as q75

internal suspend fun RemoteRepoImpl.validateTokenRunAndCatch(checkForLogout: Boolean): Result<BaseResponse<LearnerResponse>> {
    prepareRequest()
    val result = runCatching { api.validateToken() }
    // On success the response is passed through as it is, and none of the session handling below
    // runs.
    if (result.isSuccess) return Result.success(result.getOrThrow())

    var e = result.exceptionOrNull()!!.apply { logError(this, "GarsaRelApi") }
    val errorMessage: String
    var errorType: q75? = null

    if (e is UnexpectedHttpResponseException) {
        errorType = e.response.status
        // Parsing failures and bodies without data.message both fall back to "Something went
        // wrong".
        errorMessage = runCatching {
            val rawBody = e.response.call.body<JsonElement>()
            rawBody.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                ?: "Something went wrong"
        }.getOrElse { "Something went wrong" }
    } else {
        errorMessage = e.message?.let {
            // Only non-HTTP exceptions reach this check, and errorType stays null, so the
            // status-based steps below are skipped.
            if (it.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
            it
        } ?: "Something went wrong"
    }

    if (errorType == q75.Unauthorized || errorType == q75.Forbidden) {
        sessionManager.setTokenExpired(true)
    }

    // Logout needs both checkForLogout and q75.Unauthorized. logout() runs before the session is cleared.
    if (checkForLogout && errorType == q75.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }

    // The caught exception is replaced, so the type depends only on the status: q75.NotFound gives
    // NotFoundHttpException and anything else gives plain Exception.
    e = if (errorType == q75.NotFound) {
        NotFoundHttpException(errorMessage)
    } else {
        Exception(errorMessage)
    }

    return Result.failure<BaseResponse<LearnerResponse>>(e).also { res ->
        res.onFailure { Log.d("GarsaRelApi", it.stackTraceToString()) }
    }
}
