/*
 * Wraps the password-reset call so that failures come back as a Result holding a readable message
 * rather than as a thrown exception. The same password is passed as both arguments of
 * api.resetPassword. Failure handling uses the same order as learner creation: log, extract the
 * message, flag token expiry, then wrap it. There is no checkForLogout step, so a 401 here never
 * logs out or clears the session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2

private const val DEFAULT_MESSAGE = "Something went wrong"

internal suspend fun RemoteRepoImpl.resetPasswordRunAndCatch(password: String): Result<BaseResponse<BaseDataImpl>> = run {
    // This call runs before runCatching, so an exception from it escapes the Result.
    prepareRequest()
    runCatching {
        api.resetPassword(password, password)
    }.onSuccess {
        return@run Result.success(it)
    }.onFailure { cause ->
        Logger2.logError(cause, cause, "GarsaRelApi")

        // errorType is null unless the cause is an UnexpectedHttpResponseException, so other
        // failures skip every status check.
        val errorType = (cause as? UnexpectedHttpResponseException)?.response?.status
        var message = DEFAULT_MESSAGE

        if (cause is UnexpectedHttpResponseException){
            // The server puts a readable error under data.message
            message =  runCatching {
                // Any missing key or non-object body falls back to DEFAULT_MESSAGE.
                cause.response.body<JsonElement>().jsonObject["data"]!!.jsonObject["message"]!!.jsonPrimitive.content
            }.getOrDefault(DEFAULT_MESSAGE)
        } else {
            message = cause.message ?: DEFAULT_MESSAGE
            // A failure without an HTTP status marks the token expired only when its message
            // contains this phrase, whatever its case.
            if (message.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }

        HttpStatusCode.let {
            // A 401 or 403 sets the token-expired flag but leaves the session in place.
            when (errorType) {
                HttpStatusCode.Unauthorized -> {
                    sessionManager.setTokenExpired(true)
                }
                HttpStatusCode.Forbidden -> {
                    sessionManager.setTokenExpired(true)
                }
                else -> {}
            }
        }

        // Only a 404 gives a NotFoundHttpException; every other status, or none, gives a plain
        // Exception with the same message.
        val failure = if (errorType == HttpStatusCode.NotFound) {
            NotFoundHttpException(message)
        } else {
            Exception(message)
        }

        Log.d("GarsaRelApi", failure.stackTraceToString())

        return@run Result.failure(failure)
    }
}
