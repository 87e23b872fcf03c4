/*
 * Fetches a subject for a grade and returns it, or a failure whose exception holds a message fit
 * for display. On failure the error is logged, and an HTTP status, taken only when the exception
 * carries a response, decides the session changes and the exception type.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.content.SubjectApiResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2
import io.ktor.http.HttpStatusCode as q75

internal suspend fun RemoteRepoImpl.fetchSubjectInlined(
    checkForLogout: Boolean,
    subjectId: Long,
    gradeId: Long
): Result<SubjectApiResponse> {
    var message = "Something went wrong"

    prepareRequest()
    val result = try {
        Result.success(api.fetchSubject(subjectId, gradeId))
    } catch (t: Throwable) {
        Result.failure(t)
    }

    if (result.isSuccess) {
        return result
    }

    val exception2 = result.exceptionOrNull()
    checkNotNull(exception2)
    Logger2.logError(exception2, exception2, "GarsaRelApi")
    // type is null for errors without a response, so the status checks below never fire for them.
    val type = if (exception2 is UnexpectedHttpResponseException) {
        val errorType2 = exception2.response.status
        // Takes the server's message from data.message when the body carries one
        runCatching {
            val errorBody = exception2.response.z1()
            errorBody.body<JsonElement>().jsonObject["data"]
                ?.jsonObject
                ?.get("message")
                ?.jsonPrimitive
                ?.content
        }.onSuccess {
            // A missing data.message gives the default; if reading the body throws, message keeps
            // its prior value.
            message = it ?: "Something went wrong"
        }
        errorType2
    } else {
        exception2.message?.let {
            message = it
        }
        // Only errors without a response are checked for the expired-token text, matched ignoring
        // case.
        val isStringsContains = message.contains("The Auth token has expired.", ignoreCase = true)
        if (isStringsContains) {
            sessionManager.setTokenExpired(true)
        }
        null
    }
    if (type == q75.Unauthorized || type == q75.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout) {
        if (type == q75.Unauthorized) {
            // The session is cleared whether logout succeeds or fails.
            logout()
                .onSuccess { sessionManager.clearSession() }
                .onFailure { sessionManager.clearSession() }
        }
    }
    // q75.NotFound alone maps to NotFoundHttpException; all other cases get a plain Exception.
    val e = if (type == q75.NotFound) {
        // Example: a 404 with body {"data":{"message":"Not here"}} yields
        // NotFoundHttpException("Not here"); a 500 with an unparsable body yields
        // Exception("Something went wrong").
        NotFoundHttpException(
            message
        )
    } else {
        Exception(message)
    }
    Log.d("GarsaRelApi", e.stackTraceToString())
    return Result.failure(e)

}
