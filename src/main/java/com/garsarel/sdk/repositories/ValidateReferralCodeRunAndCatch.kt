/*
 * Calls the referral-code validation endpoint and turns any failure into a Result.failure with a
 * readable message. When the exception carries an HTTP response, the message comes from the JSON
 * body's data.message field. A 401 or 403 status, or an expired-token message, flags the session
 * token as expired, and with checkForLogout a 401 also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.ValidateReferralCodeResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.logError
import io.ktor.http.HttpStatusCode as q75

internal suspend fun RemoteRepoImpl.validateReferralCodeRunAndCatch(
    checkForLogout: Boolean,
    referralCode: String
): Result<ValidateReferralCodeResponse> {
    // prepareRequest() runs first, and runCatching catches any exception from the call, not only
    // HTTP errors.
    prepareRequest()
    val result =
        runCatching { api.validateReferralCode(referralCode) }
    if (result.isSuccess)
        return Result.success(result.getOrThrow())
    var e = result.exceptionOrNull()!!.apply {
        logError(this, "GarsaRelApi")
    }
    val errorMessage: String
    var errorType: q75? = null
    if (e is UnexpectedHttpResponseException) {
        errorType = e.response.status
        // A body that fails to parse, is not an object or lacks data.message yields "Something
        // went wrong", so errorMessage is always assigned.
        errorMessage = runCatching {
            val rawBody = e.response.call.body<JsonElement>()
            rawBody.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                ?: "Something went wrong"
        }.getOrElse { "Something went wrong" }
    } else {
        errorMessage = e.message?.let {
            // The substring match ignores case, and errorType stays null in this branch, so the
            // status checks below cannot fire.
            if(it.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
            it
        } ?: "Something went wrong"
    }
    if (errorType == q75.Unauthorized || errorType == q75.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout && errorType == q75.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }
    // Only q75.NotFound becomes NotFoundHttpException, so callers can tell it apart from every other
    // failure.
    if (errorType == q75.NotFound) {
        e = NotFoundHttpException(errorMessage)
    } else {
        e = Exception(errorMessage)
    }
    // The logged stack trace is that of the replacement exception, not the one originally caught.
    return Result.failure<ValidateReferralCodeResponse>(e).also { res ->
        res.onFailure { Log.d("GarsaRelApi", it.stackTraceToString()) }
    }
}
