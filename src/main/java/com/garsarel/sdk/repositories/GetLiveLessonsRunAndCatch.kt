/*
 * Fetches live lessons for a grade, optionally narrowed by subject and status, and turns any
 * failure into a Result.failure with a readable message. On error it reads the server's
 * data.message from HTTP error bodies. It marks the token expired on 401 or 403, or on an expiry
 * message. On 401 with checkForLogout it also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.logError

internal suspend fun RemoteRepoImpl.getLiveLessonsRunAndCatch(
    checkForLogout: Boolean,
    gradeId: Long,
    subjectId: Long?,
    status: String?,
): Result<BaseResponse<List<LiveLesson>>> {
    var errorMessage = "Something went wrong"
    prepareRequest()

    var response = runCatching {
        api.getLiveLessons(
            hashMapOf<String, Any>().apply {
                put("grade_id", gradeId)
                // Null filters are left out of the map entirely rather than sent as null values.
                if (subjectId != null) put("subject_id", subjectId)
                if (status != null) put("status", status)
            }
        )
    }
    if (response.isSuccess) return response

    // The non-null assertion holds because a failed Result always carries an exception.
    val e = response.exceptionOrNull()!!

    logError(e, e, "GarsaRelApi")

    var errorType: ErrorType? = null

    if (e is UnexpectedHttpResponseException) {
        errorType = e.response.status

        errorMessage =
            runCatching {
                // Expects a body shaped like {"data":{"message":...}}. A missing key or a non-JSON
                // body throws inside runCatching and keeps the default message.
                e.response.call.body<JsonElement>()
                    .jsonObject["data"]!!.jsonObject["message"]!!.jsonPrimitive
                    .content
            }.getOrElse { errorMessage }
    } else {
        errorMessage = e.message ?: errorMessage

        if (errorMessage.contains("The Auth token has expired.", ignoreCase = true))
            sessionManager.setTokenExpired(true)
    }

    // errorType stays null for non-HTTP errors, so only HTTP statuses can reach this branch.
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }

    // The session is cleared whether or not the logout call succeeds
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        logout()
        sessionManager.clearSession()
    }

    // Only 404 maps to NotFoundHttpException. Every other status and every non-HTTP error becomes
    // a plain Exception, so the original exception type is not passed on.
    val e2 = when (errorType) {
        ErrorType.NotFound -> NotFoundHttpException(errorMessage)
        else -> Exception(errorMessage)
    }

    Log.d("GarsaRelApi", e2.stackTraceToString())

    return Result.failure(
        e2
    )
}
