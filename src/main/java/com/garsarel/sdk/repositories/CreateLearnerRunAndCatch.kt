/*
 * Wraps the learner-creation call so that every outcome becomes a Result instead of a thrown
 * exception. After prepareRequest, api.createLearner runs inside runCatching, and a success is
 * returned unchanged. A failure is logged, turned into a readable message and used to update the
 * session state. The status of an UnexpectedHttpResponseException drives the token and logout
 * handling, while other throwables supply their own message. A 404 becomes a NotFoundHttpException
 * and every other failure a plain Exception.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LearnerResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2

private const val DEFAULT_MESSAGE = "Something went wrong"

internal suspend fun RemoteRepoImpl.createLearnerRunAndCatch(
    checkForLogout: Boolean,
    firstname: String,
    lastname: String,
    countryId: Long,
    gradeId: Long,
    password: String,
    email: String
): Result<BaseResponse<LearnerResponse>> = run {
    // prepareRequest sits outside runCatching, so anything it throws reaches the caller as an
    // exception rather than a failed Result.
    prepareRequest()
    runCatching {
        api.createLearner(firstname, lastname, countryId, gradeId, password, email)
    }.onSuccess {
        return@run Result.success(it)
    } .onFailure { cause ->
        Logger2.logError(cause, cause, "GarsaRelApi")

        // errorType is null for any cause that is not an UnexpectedHttpResponseException, so a
        // network error, for example, matches none of the status branches below.
        val errorType = (cause as? UnexpectedHttpResponseException)?.response?.status
        var message =DEFAULT_MESSAGE

        if (cause is UnexpectedHttpResponseException){
            // The server puts a readable error under data.message
            message =  runCatching {
                // Any missing key or non-object body falls back to DEFAULT_MESSAGE.
                cause.response.body<JsonElement>().jsonObject["data"]!!.jsonObject["message"]!!.jsonPrimitive.content
            }.getOrDefault(DEFAULT_MESSAGE)
        } else {
            message = cause.message ?: DEFAULT_MESSAGE
            // This phrase check is the only way a failure without an HTTP status can mark the
            // token expired, and case is ignored.
            if (message.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }

        HttpStatusCode.let {
            when (errorType) {
                // Both 401 and 403 mark the token expired here, whether or not checkForLogout is
                // set.
                HttpStatusCode.Unauthorized -> {
                    sessionManager.setTokenExpired(true)
                }
                HttpStatusCode.Forbidden -> {
                    sessionManager.setTokenExpired(true)
                }
                else -> {}
            }
        }

        // Only 401, not 403, goes on to logout() and sessionManager.clearSession(), and only when the caller
        // asks.
        if (checkForLogout) {
            when (errorType) {
                HttpStatusCode.Unauthorized -> {
                    logout()
                    sessionManager.clearSession()
                }
                else -> {}
            }
        }

        /**
         * 404 Not Found
         * The requested resource could not be found. This error is returned when a non-existing resource is requested.
         * */
        val failure = if (errorType == HttpStatusCode.NotFound) {
            // Both exception types carry the message worked out above, so a 404 keeps the server's
            // data.message text.
            NotFoundHttpException(message)
        } else {
            Exception(message)
        }
        // The trace is logged at debug level before it is returned and is not thrown.
        Log.d("GarsaRelApi", failure.stackTraceToString())

        return@run Result.failure(failure)
    }
}
