package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlin.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.KLogger

/**
 * Block run by runAndCatch when uploading lesson progress: any failure is turned into a failed [Result]
 * carrying the server's error message where one can be read.
 */
class UploadLessonProgressRunner(private val outer: RemoteRepoImpl, private val checkForLogout: Boolean, private val list: List<LessonProgressUiModel>, private val repo: RemoteRepoImpl) {

    /**
     * Throws only on cancellation: every upload failure comes back as a failed Result, and an empty list succeeds
     * with no request.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null
        outer.resetAuth()
                    try {
                        if (list.isNotEmpty()) {
                            repo.api.syncUploadLessonProgress(list)
                        }
                        // Returning inside the try means the code after the catch only runs on
                        // failure.
                        return Result.success(Unit)
                    } catch (ex: Throwable) {
                    if (ex is CancellationException) throw ex
                    KLogger.d(ex, ex, "GarsaRelApi")

                    if (ex is UnexpectedHttpResponseException) {
                        errorType = ex.response.status
                        try {
                            val body: JsonElement = ex.response.body()
                            val intermediateResponse: JsonElement? = body.jsonObject["data"]
                            // A missing "data" object or "message" falls back to the default text;
                            // a body that is not a JSON object is caught below.
                            errorMessage = intermediateResponse?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                        } catch (innerEx: Throwable) {
                            // stay with the default error message
                        }
                    } else {
                        // Non-HTTP failures leave errorType null, so token expiry is detected only
                        // from the message prefix, ignoring case.
                        errorMessage = ex.message ?: errorMessage
                        if (errorMessage.startsWith("The Auth token has expired.", true)) {
                            outer.sessionManager.setTokenExpired(true)
                        }
                    }
                }

        // LOGOUT and FORBIDDEN both flag the token as expired, but only LOGOUT with checkForLogout
        // triggers a logout.
        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) outer.sessionManager.setTokenExpired(true)
        // The session is cleared whether the logout call succeeds or not
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            outer.logout()
                .onSuccess { outer.sessionManager.clearSession() }
                .onFailure { outer.sessionManager.clearSession() }
        }

        val exception =
            when (errorType) {
            // Only NOT_FOUND gets its own exception type; every other case is a plain Exception.
            ErrorType.NotFound -> {
                NotFoundHttpException(errorMessage)
            }

            else -> Exception(errorMessage)
        }
        Log.d("GarsaRelApi", exception.stackTraceToString())
        return Result.failure(exception)
    }
}
