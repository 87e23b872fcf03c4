/*
 * Fetches the subjects for a country and grade, returning a successful Result unchanged and
 * turning any failure into a Result.failure with a readable message. On failure the exception is
 * logged and, for UnexpectedHttpResponseException, its HTTP status is kept and the body's
 * data.message replaces the default text. Unauthorized or Forbidden marks the token expired, and
 * Unauthorized with checkForLogout also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.content.SubjectListApiResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.fetchSubjectsRunAndCatch(
    checkForLogout: Boolean,
    countryId: Long,
    gradeId: Long,
    ): Result<SubjectListApiResponse> {
    prepareRequest()
    val result = runCatching {
        api.fetchSubjects(countryId, gradeId)
    }
    if (result.isSuccess) return result
    val exception = result.exceptionOrNull()!!
    exception.logError(exception, "GarsaRelApi")
    var message = "Something went wrong"
    val errorType = when(exception){
        is UnexpectedHttpResponseException -> {
            exception.response.status.also {
                // Body parsing is wrapped so that a non-JSON or differently shaped error body
                // keeps the default message while the status is still returned.
                runCatching {
                    val element = exception.response.call.body<JsonElement>()
                    element.jsonObject["data"]?.let{
                        it.jsonObject["message"]?.let {
                            message = it.jsonPrimitive.content
                        }
                    }
                }
            }
        }
        else -> {
            exception.message?.let {
                message = it
                // Case-insensitive substring match on the exception text.
                if (it.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }

            null
        }
    }
    if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) sessionManager.setTokenExpired(true)
    // The session is cleared whether logout succeeds or fails.
    if(checkForLogout && errorType == HttpStatusCode.Unauthorized) {
        this.logout().apply {
            if (isSuccess) sessionManager.clearSession()
        }.onFailure { sessionManager.clearSession() }
    }
    // Example: a 404 whose body is {"data":{"message":"x"}} yields NotFoundHttpException("x");
    // non-HTTP errors have a null errorType and become a plain Exception.
    val failure: Result<SubjectListApiResponse> = if(errorType == HttpStatusCode.NotFound) Result.failure(NotFoundHttpException(message))
    else Result.failure(Exception(message))
    failure.exceptionOrNull()?.let { Log.d("GarsaRelApi", it.stackTraceToString()) }
    return failure
}
