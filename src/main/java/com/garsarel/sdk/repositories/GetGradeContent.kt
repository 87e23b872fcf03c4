/*
 * Fetches a grade's content on the IO dispatcher and reports the outcome through callbacks.
 * fetchGradeContent turns any thrown error into a failed Result whose message comes from the
 * response body's data.message when the error carries an HTTP response. It also marks the session
 * token expired on 401, 403 or an expiry message, and on 401 calls logout and clears the session.
 * getGradeContent then hands a 204 to onSuccess as null content with the token it was given, other
 * successes as decoded data plus the "token" header, and failures to onFailure as a message.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.Grade
import com.garsarel.sdk.api.response.GradeContent
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.getGradeContent(
    grade: Grade,
    contentToken: String,
    onSuccess: (GradeContent?, String, String?) -> Unit,
    onFailure: (String) -> Unit
) {
    val response = withContext(Dispatchers.IO) {
        // Passing true means a 401 here leads to logout and a cleared session before the failure
        // reaches onFailure.
        fetchGradeContent(grade, contentToken, true)
    }
    if (response.isSuccess) {
        val httpResponse = response.getOrThrow()

        // A 204 has no body, so decoding is skipped and the caller's own token is passed back
        // unchanged.
        if (httpResponse.status == HttpStatusCode.NoContent) {
            // No content
            onSuccess(null, contentToken, null)
        } else {
            val contentBody = httpResponse.body<BaseResponse<GradeContent>>()
            // A missing header yields an empty token, not the one passed in.
            val token = httpResponse.headers["token"]

            // Success
            onSuccess(contentBody.data, token ?: "", null)
        }
    } else {
        // Request failure
        val errorMessage = response.exceptionOrNull()?.message
        val errorString = errorMessage ?: "Something went wrong"
        onFailure(errorString)
    }
}

private suspend fun RemoteRepoImpl.fetchGradeContent(
    grade: Grade,
    contentToken: String,
    checkForLogout: Boolean,
): Result<HttpResponse> {
    prepareRequest()
    return try {
        val response = api.getGradeContent(grade.id, contentToken)
        Result.success(response)
    } catch (throwable: Throwable) {
        val errorTag = "GarsaRelApi"
        var errorMessageStr = "Something went wrong"
        Logger2.log(throwable, throwable, errorTag)

        // Only UnexpectedHttpResponseException carries a status, so other errors leave errorType
        // null and skip the 401, 403 and 404 handling below.
        val errorType = if (throwable is UnexpectedHttpResponseException) {
            val errorType = throwable.response.status
            try {
                // A body such as {"data":{"message":"Grade locked"}} yields "Grade locked";
                // missing keys or a non-object body give the generic text.
                val bodyRoot = throwable.response.body<JsonElement>().jsonObject
                errorMessageStr = bodyRoot["data"]?.jsonObject?.get("message")?.jsonPrimitive
                    ?.content ?: "Something went wrong"
            } catch (e: Throwable) {
                errorMessageStr = "Something went wrong"
            }

            errorType
        } else {
            errorMessageStr = throwable.message ?: errorMessageStr

            // A message containing the expiry phrase, in any letter case, sets tokenExpired even
            // though no status code is known.
            errorMessageStr = errorMessageStr.takeIf {
                it.contains("The Auth token has expired.", ignoreCase = true)
            }?.apply {
                sessionManager.tokenExpired = true
            } ?: errorMessageStr

            null
        }

        if (errorType == HttpStatusCode.Unauthorized || errorType == HttpStatusCode.Forbidden) {
            sessionManager.tokenExpired = true
        }

        // The session is cleared whether logout succeeds or fails; a 403 only sets tokenExpired.
        if (checkForLogout && errorType == HttpStatusCode.Unauthorized) {
            val refreshTokenResponse = logout()
            if (refreshTokenResponse.isSuccess) {
                sessionManager.clearSession()
            }
            refreshTokenResponse.exceptionOrNull()?.let {
                sessionManager.clearSession()
            }
        }

        // A 404 becomes NotFoundHttpException so callers can tell a missing resource from other
        // failures.
        Result.failure<HttpResponse>(
            if (errorType == HttpStatusCode.NotFound)
                NotFoundHttpException(errorMessageStr)
            else
                Exception(errorMessageStr)
        ).also { result ->
            result.exceptionOrNull()?.let { Log.d(errorTag, it.stackTraceToString()) }
        }
    }
}
