/*
 * Calls the school email verification endpoint and returns its response as a Result. Coroutine
 * cancellation is rethrown and not turned into a failure. HTTP errors supply their status and the
 * data.message field of their JSON body, and other errors supply their own message. A 401 or 403
 * marks the token expired, a 401 with checkForLogout also logs out and clears the session, and a
 * 404 becomes NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.ActivationBoardResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.verifySchoolEmailRunAndCatch(
    email: String?,
    boardId: String?,
    checkForLogout: Boolean
): Result<ActivationBoardResponse> {
    // Stays null when the failure had no HTTP response, so only the message text can then mark the
    // token expired.
    var errorType: ErrorType? = null
    var errorMessage = "Something went wrong"
    prepareRequest()
    try {

        val response: ActivationBoardResponse = api.verifySchoolEmail(
            email = email,
            boardId = boardId,
        )
        return Result.success(response)
    } catch (ex: Throwable) {
        // This check must come before the logging and mapping. Otherwise a cancelled coroutine
        // would come back as a failed Result instead of cancelling.
        if (ex is CancellationException) throw ex
        Logger2.logError(ex, ex, "GarsaRelApi")
        when (ex) {
            is UnexpectedHttpResponseException -> {
                errorType = ex.response.status
                try {
                    // Reading or parsing the body can fail, for example on a non-JSON body or a
                    // null data field. The inner catch then keeps the default message.
                    val errorBody = ex.response.body<JsonElement>()
                    errorMessage = errorBody.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content ?: "Something went wrong"
                } catch (t2: Throwable) {
                    errorMessage = "Something went wrong"
                }
            }

            else -> {
                errorMessage = ex.message ?: errorMessage
                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    sessionManager.setTokenExpired(true)
                }
            }
        }
    }
    if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
        sessionManager.setTokenExpired(true)
    }
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        // The session is cleared on either outcome of logout.
        logout()
            .onSuccess { sessionManager.clearSession() }
            .onFailure { sessionManager.clearSession() }
        // A 404 maps to NotFoundHttpException, and everything else maps to Exception with the
        // extracted message.
        val error =
            if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
                errorMessage
            )
        Log.d("GarsaRelApi", error.stackTraceToString())
        return Result.failure(error)
    } else {
        val error =
            if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
                errorMessage
            )
        Log.d("GarsaRelApi", error.stackTraceToString())
        return Result.failure(error)
    }
}
