/*
 * Sends a batch of subject practice answers through the API and returns the outcome as a Result,
 * so the call does not throw. The invoke method prepares the request on inlineRepo, then calls the
 * API held by repo. On failure it works out a message and, for HTTP errors, a status. It then
 * updates inlineRepo's session manager for rejected tokens and may log out before returning a
 * failed Result.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.content.questions.ConfirmChapterTestOrSubjectPracticeResponse
import com.garsarel.sdk.db.ConfirmMultipleAnswersBody
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2
import io.ktor.http.HttpStatusCode as q75

/**
 * Confirms subject practice answers. On failure, reads the error message from the
 * response body, flags an expired session and logs out when asked to.
 */
internal class ConfirmSubjectPracticeAnswerRunAndCatch(
    private val inlineRepo: RemoteRepoImpl,
    private val checkForLogout: Boolean,
    private val repo: RemoteRepoImpl,
    private val confirmMultipleAnswersBody: ConfirmMultipleAnswersBody
) {
    suspend operator fun invoke(): Result<ConfirmChapterTestOrSubjectPracticeResponse> {
        // This runs outside the try, so an exception here reaches the caller instead of becoming a
        // failed Result.
        inlineRepo.prepareRequest()
        var errorMessage = "Something went wrong"
        try {
            val lambdaClass: GarsaRelApi = repo.api
            return Result.success(lambdaClass.confirmSubjectPracticeAnswers(body = confirmMultipleAnswersBody))
        } catch (th: Throwable) {
            Logger2.logError(th, th, "GarsaRelApi")
            var errorType: q75? = null
            // Non-HTTP failures leave errorType null, so none of the status checks below apply.
            // Here only a message containing the expired-token text sets the expired flag.
            if (th !is UnexpectedHttpResponseException) {
                val message = th.message
                if (message != null) {
                    errorMessage = message
                }
                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    this.inlineRepo.sessionManager.setTokenExpired(true)
                }
            } else {
                errorType = th.response.status
                // If the body has no data.message, the default text is used. If reading or parsing
                // the body throws, getOrDefault keeps the current errorMessage, which is still the
                // default at this point.
                errorMessage = kotlin.runCatching {
                    th.response.call.body<JsonElement>().jsonObject["data"]
                        ?.jsonObject
                        ?.get("message")?.jsonPrimitive?.content
                        ?: "Something went wrong"
                }.getOrDefault(errorMessage)
            }
            if (errorType == q75.Unauthorized || errorType == q75.Forbidden) {
                this.inlineRepo.sessionManager.setTokenExpired(true)
            }
            if (this.checkForLogout) {
                if (errorType == q75.Unauthorized) {
                    // The session is cleared whether logout succeeds or fails, so a 401 with
                    // checkForLogout set always ends the local session.
                    this.inlineRepo.logout()
                        .onSuccess { this.inlineRepo.sessionManager.clearSession() }
                        .onFailure { this.inlineRepo.sessionManager.clearSession() }
                }
            }
            // Only q75.NotFound maps to NotFoundHttpException, so callers can tell it apart from other
            // failures.
            val exception: Exception = if (errorType == q75.NotFound) {
                NotFoundHttpException(errorMessage)
            } else {
                Exception(errorMessage)
            }
            Log.d("GarsaRelApi", exception.stackTraceToString())
            return Result.failure(exception)
        }
    }
}
