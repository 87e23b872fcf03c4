package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.BadgeData
import com.garsarel.sdk.api.response.UpdateSmartboardGradeResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

/**
 * Sends the board's grade change and maps any failure to a message-only exception, updating
 * session state on auth errors.
 */
suspend fun RemoteRepoImpl.updateSmartboardGrade(
    boardId: String, gradeId: Long
): Result<UpdateSmartboardGradeResponse> {
    val checkForLogout = true
    beginLoading()
    val updateSmartboardGradeResult = runCatching {
        api.updateSmartboardGrade(boardId, gradeId)
    }
    if (updateSmartboardGradeResult.isSuccess) {
        return updateSmartboardGradeResult
    } else {
        val result = updateSmartboardGradeResult.exceptionOrNull()!!
        val error = result
        Logger2.e(error, error, "GarsaRelApi")
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null
        if (error is UnexpectedHttpResponseException) {
            errorType = error.response.errorType
            // Prefer the server's "data.message" when the error body can be read.
            errorMessage = try {
                val body = error.response.httpResponse.body<JsonElement>()
                body.jsonObject["data"]?.let {
                    // toString() gives the JSON form, so a string message keeps its surrounding
                    // quotes.
                    it.jsonObject["message"]?.jsonPrimitive?.toString()
                } ?: errorMessage
            } catch (e: Throwable) {
                errorMessage
            }
        } else {
            errorMessage = error.message ?: errorMessage
            // Errors that are not HTTP responses can still signal expiry, but only through this
            // text, matched case-insensitively.
            if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }
        if ((errorType == ErrorType.Unauthorized) or (errorType == ErrorType.Forbidden)) {
            sessionManager.setTokenExpired(true)
        }
        // Only UNAUTHORIZED triggers a refresh; FORBIDDEN just marks the token expired.
        if (checkForLogout and (errorType == ErrorType.Unauthorized)) {
            refreshSession()
            sessionManager.finishRefresh()
        }
        // NOT_FOUND gets its own type so callers can tell it apart; all other failures become a
        // plain Exception without the original cause.
        val finalError = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(errorMessage)
        } else {
            Exception(errorMessage)
        }
        Log.d("GarsaRelApi", finalError.stackTraceToString())
        return Result.failure(finalError)
    }
}

suspend fun RemoteRepoImpl.uploadBadgeData(
    list: List<BadgeData>
): Result<Unit> {
    val checkForLogout = true
    beginLoading()
    val uploadBadgeResult = runCatching {
        // An empty list makes no request and still returns success.
        if (list.isNotEmpty()) api.syncUploadBadgeData(list)
    }
    if (uploadBadgeResult.isSuccess) {
        return uploadBadgeResult
    } else {
        val result = uploadBadgeResult.exceptionOrNull()!!
        val error = result
        Logger2.e(error, error, "GarsaRelApi")
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null
        if (error is UnexpectedHttpResponseException) {
            errorType = error.response.errorType
            // Prefer the server's "data.message" when the error body can be read.
            errorMessage = try {
                val body = error.response.httpResponse.body<JsonElement>()
                body.jsonObject["data"]?.let {
                    it.jsonObject["message"]?.jsonPrimitive?.toString()
                } ?: errorMessage
            } catch (e: Throwable) {
                errorMessage
            }
        } else {
            errorMessage = error.message ?: errorMessage
            if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                sessionManager.setTokenExpired(true)
            }
        }
        // Same auth handling as updateSmartboardGrade.
        if ((errorType == ErrorType.Unauthorized) or (errorType == ErrorType.Forbidden)) {
            sessionManager.setTokenExpired(true)
        }
        if (checkForLogout and (errorType == ErrorType.Unauthorized)) {
            refreshSession()
            sessionManager.finishRefresh()
        }
        val finalError = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(errorMessage)
        } else {
            Exception(errorMessage)
        }
        Log.d("GarsaRelApi", finalError.stackTraceToString())
        return Result.failure(finalError)
    }
}
