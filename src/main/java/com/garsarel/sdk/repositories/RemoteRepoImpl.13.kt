package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LessonPass
import com.garsarel.sdk.api.response.LiveLessonPass
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

class RemoteRepoImpl(
    private val api: GarsaRelApi,
    private val sessionManager: SessionManager
) {
    suspend fun updateLessonsWatch(
        lessonId: Long
    ): Result<BaseResponse<LessonPass>> {
        return withContext(Dispatchers.IO) {
            runAndCatch {
                api.updateLessonsWatch(mapOf("lesson_id" to lessonId))
            }
        }
    }

    suspend fun updateLiveLessonsWatch(
        liveLessonId: Long
    ): Result<BaseResponse<LiveLessonPass>> {
        return withContext(Dispatchers.IO) {
            runAndCatch {
                api.updateLiveLessonsWatch(mapOf("live_lesson_id" to liveLessonId))
            }
        }
    }

    suspend fun updateSmartboardGrade(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runAndCatch(checkForLogout = true) {
            }
        }
    }


    private suspend fun <T> runAndCatch(
        checkForLogout: Boolean = true,
        block: suspend () -> T
    ): Result<T> {
        beforeRequest()
        var errorType: ErrorType? = null
        var errorMessage = "Something went wrong"
        try {
            val result = block()
            // Returning here means everything after the try block runs only on failure.
            return Result.success(result)
        } catch (t: Throwable) {
            logError(t, t, "GarsaRelApi")
            if (t is UnexpectedHttpResponseException) {
                errorType = t.response.errorType
                // Falls back to the generic message when the error body can't be read
                val msg = runCatching { parseErrorMessage(t) }.getOrNull()
                errorMessage = msg ?: "Something went wrong"
            } else {
                errorMessage = t.message ?: errorMessage
                // Errors that are not HTTP responses carry no error type, so an expired token is
                // recognised only by this message text, ignoring case.
                if (errorMessage.contains("The Auth token has expired.", true)) {
                    sessionManager.setSessionExpired(true)
                }
            }
        }

        // Both 401 and 403 style errors mark the session expired, but only UNAUTHORIZED goes on to
        // log out.
        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            sessionManager.setSessionExpired(true)
        }
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            // The session error handler runs whether logout succeeds or fails.
            logout()
                .onSuccess { sessionManager.onSessionError() }
                .onFailure { sessionManager.onSessionError() }
        }

        // NOT_FOUND gets its own exception type so callers can tell it apart. Every other error
        // becomes a plain Exception carrying only the message, without the original cause.
        val ex: Exception = when (errorType) {
            ErrorType.NotFound -> NotFoundHttpException(errorMessage)
            else -> Exception(errorMessage)
        }
        ex.stackTraceToString().also { Log.d("GarsaRelApi", it) }
        return Result.failure(ex)
    }

    private suspend fun parseErrorMessage(
        t: UnexpectedHttpResponseException
    ): String? {
        // Returns null when the body has no "data" object. A "data" object without "message"
        // yields the generic text.
        val json: JsonElement = t.response.call.body()
        return json.jsonObject["data"]
            ?.jsonObject
            ?.let { data ->
                data["message"]?.jsonPrimitive?.let { prim ->
                    prim.toString()
                } ?: "Something went wrong"
            }
    }
}
