/*
 * Loads promoted live lessons for a grade and returns a successful Result as is, while it maps
 * failures to a reduced error and adjusts the session. The failure handler picks a message from
 * the exception or from the server's JSON body and keeps the HTTP status when there is one. A 401
 * or 403, or an expiry message, sets the token-expired flag, and a 401 with checkForLogout also
 * triggers logout and clears the session. A 404 becomes NotFoundHttpException and every other
 * failure becomes a plain Exception.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2

internal suspend fun CoroutineScope.getPromotedLiveLessonsRunAndCatch(
    outerRepo: RemoteRepoImpl,
    checkForLogout: Boolean,
    repo: RemoteRepoImpl,
    gradeId: Long
): Result<BaseResponse<List<LiveLesson>>> {
    // Default message, used unless the exception or the server body supplies one.
    var message = "Something went wrong"
    // Runs before runCatching, so its exceptions are thrown rather than wrapped in the Result.
    outerRepo.prepareRequest()
    // gradeId goes to the API unchanged, and only a thrown exception reaches the handler below.
    return runCatching { repo.api.getPromotedLiveLessons(gradeId) }
        .onFailure { exception ->
            Logger2.logError(exception, exception, "GarsaRelApi")
            // Non-HTTP exceptions produce a null errorType, so none of the status-based steps
            // apply to them.
            val errorType = when (exception) {
                is UnexpectedHttpResponseException -> {
                    // The status is captured first, so it is still used even when parsing the body
                    // fails.
                    val responseErrorType =
                        (exception as UnexpectedHttpResponseException?)!!.response.status
                    // Prefer the server's "data.message" over the default text
                    runCatching {
                        (exception as UnexpectedHttpResponseException?)!!
                            .response.body<JsonElement>()
                            .jsonObject["data"]
                            ?.let { jsonResponse -> jsonResponse.jsonObject["message"] }
                            ?.let { jsonMessage -> jsonMessage.jsonPrimitive.content }
                            ?: "Something went wrong"
                    }.onSuccess { message = it }
                    responseErrorType
                }

                else -> {
                    exception.message?.let { message = it }
                    // A case-insensitive match means "the auth token has expired." also sets the
                    // flag.
                    if (message.contains("The Auth token has expired.", true)) {
                        outerRepo.sessionManager.setTokenExpired(true)
                    }
                    null
                }
            }

            // Both 401 and 403 mark the token expired, but only 401 can lead to logout.
            if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
                outerRepo.sessionManager.setTokenExpired(true)
            }
            // clearSession runs on both outcomes of logout, so local state is removed even if the
            // server call fails.
            if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
                outerRepo.logout()
                    .onSuccess {
                        // Successfully performed logout
                        outerRepo.sessionManager.clearSession()
                    }
                    .onFailure {
                        // Error performing logout, do best effort local logout cleanup
                        outerRepo.sessionManager.clearSession()
                    }
            }

            // Returns from the enclosing function with a fresh exception; the original type and
            // cause are dropped.
            return Result.failure<BaseResponse<List<LiveLesson>>>(
                when (errorType) {
                    // For example, a 404 whose body has no data.message gives
                    // NotFoundHttpException("Something went wrong").
                    HttpStatusCode.NotFound -> NotFoundHttpException(message)
                    else -> Exception(message)
                }
            ).also { errorResult ->
                errorResult.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
            }
        }
}
