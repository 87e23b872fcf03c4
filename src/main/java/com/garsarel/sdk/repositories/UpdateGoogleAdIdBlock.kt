/*
 * Sends the ad identifiers for the stored learner and turns any failure into one exception with a
 * readable message. invoke first runs prepareRequest on outer, then calls the API through repo. On
 * failure, the HTTP status, when there is one, decides how the session is handled. A 401 or 403
 * marks the token expired, and a 401 with checkForLogout also logs out and clears the session.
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
import unnamed.logError

internal class UpdateGoogleAdIdBlock(
    private val outer: RemoteRepoImpl,
    private val checkForLogout: Boolean,
    private val repo: RemoteRepoImpl,
    private val adId: String,
    private val adjustId: String
) {
    suspend operator fun invoke(): Result<BaseResponse<LearnerResponse>> {
        outer.prepareRequest()

        val result = runCatching {
            // With no stored learner, the id sent is -1.
            val learnerId = repo.preferenceHelper.getLearner()?.id ?: -1L
            repo.api.updateGoogleAdId(learnerId, adId, adjustId)
        }
        // A success is returned unchanged, so everything below handles only failures.
        val error = result.exceptionOrNull() ?: return result

        logError(error, error, "GarsaRelApi")

        var message = "Something went wrong"
        val status: HttpStatusCode?
        if (error is UnexpectedHttpResponseException) {
            status = error.response.status
            // The server puts a readable error under data.message
            message = runCatching {
                // If the body isn't a JSON object with data.message, the generic message stays.
                error.response.body<JsonElement>().jsonObject["data"]
                    ?.jsonObject?.get("message")
                    ?.jsonPrimitive?.content
                    ?: "Something went wrong"
            }.getOrDefault(message)
        } else {
            // A failure that isn't an HTTP response has no status, so the status checks below
            // don't fire and only the message text can mark the token expired.
            status = null
            message = error.message ?: message
            if (message.contains("The Auth token has expired.", ignoreCase = true)) {
                outer.sessionManager.setTokenExpired(true)
            }
        }

        if (status == HttpStatusCode.Unauthorized || status == HttpStatusCode.Forbidden) {
            outer.sessionManager.setTokenExpired(true)
        }
        // The local session is cleared whether or not the logout call succeeds
        if (checkForLogout && status == HttpStatusCode.Unauthorized) {
            outer.logout()
                .onSuccess { outer.sessionManager.clearSession() }
                .onFailure { outer.sessionManager.clearSession() }
        }

        // Only 404 gets its own exception type, so callers can tell it apart; a 500, for example,
        // becomes a plain Exception carrying the server's message.
        val exception = when (status) {
            HttpStatusCode.NotFound -> NotFoundHttpException(message)
            else -> Exception(message)
        }
        val failure = Result.failure<BaseResponse<LearnerResponse>>(exception)
        failure.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
        return failure
    }
}
