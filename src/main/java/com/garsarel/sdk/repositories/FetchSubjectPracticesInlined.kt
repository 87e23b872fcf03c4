/*
 * Fetches the practice exams of a subject for a country, returning the response unchanged on
 * success. Any failure is logged and mapped: a response error yields its status and, where
 * present, the server's message, while other errors yield their own message; 401 or 403 mark the
 * token expired, and 401 with checkForLogout also logs out.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.content.questions.SubjectExamApiResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2
import io.ktor.http.HttpStatusCode as q75

internal suspend fun RemoteRepoImpl.fetchSubjectPracticesInlined(
    checkForLogout: Boolean,
    subjectId: Long,
    countryId: Long
): Result<SubjectExamApiResponse> {
    var message = "Something went wrong"

    prepareRequest()
    val result = try {
        Result.success(api.fetchSubjectPracticeExams(subjectId, countryId))
    } catch (t: Throwable) {
        Result.failure(t)
    }

    if (result.isSuccess) {
        return result
    }

    val exception2 = result.exceptionOrNull()
    // A failed Result always holds its exception, so this check cannot throw here.
    checkNotNull(exception2)
    Logger2.logError(exception2, exception2, "GarsaRelApi")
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
            // If the body chain ends in null the default is used; if the body cannot be read or
            // parsed, the earlier message stays.
            message = it ?: "Something went wrong"
        }
        errorType2
    } else {
        exception2.message?.let {
            message = it
        }
        val isStringsContains = message.contains("The Auth token has expired.", ignoreCase = true)
        if (isStringsContains) {
            // Only this non-response branch can mark expiry from message text; response errors
            // rely on the status check below.
            sessionManager.setTokenExpired(true)
        }
        null
    }
    if (type == q75.Unauthorized || type == q75.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout) {
        // Logout runs only for 401 with checkForLogout; 403 only marks the token expired, and the
        // session is cleared on either logout outcome.
        if (type == q75.Unauthorized) {
            logout()
                .onSuccess { sessionManager.clearSession() }
                .onFailure { sessionManager.clearSession() }
        }
    }
    // Only q75.NotFound yields NotFoundHttpException; every other failure becomes a plain Exception.
    val e = if (type == q75.NotFound) {
        NotFoundHttpException(
            message
        )
    } else {
        Exception(message)
    }
    Log.d("GarsaRelApi", e.stackTraceToString())
    return Result.failure(e)
}
