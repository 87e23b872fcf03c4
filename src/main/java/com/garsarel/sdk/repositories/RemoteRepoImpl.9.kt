package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.HomeVisitResponse
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2 as Logger

internal class RemoteRepoImpl {

    private lateinit var apiService: GarsaRelApi


    private suspend fun remindForLiveLesson(
        liveLessonId: Long
    ): Result<BaseResponse<LiveLesson>> {
        // This runs outside the try, so anything it throws escapes to the caller instead of
        // becoming a failed Result.
        prepareRequest()
        return try {
            val response = apiService.registerForLiveLesson(liveLessonId)
            Result.success(response)
        } catch (ex: Throwable) {
            failureFrom(ex)
        }
    }

    private suspend fun requestHomeVisit(
        subscriptionId: Long,
        learnerId: Long,
        addressLine1: String,
        addressLine2: String?,
        landmark: String,
        cityId: Long,
        stateId: Long,
        countryId: Long,
        zipCode: String,
        phone: String,
        fullName: String
    ): Result<BaseResponse<HomeVisitResponse>> {
        prepareRequest()
        return try {
            val response = apiService.requestHomeVisit(
                subscriptionId,
                learnerId,
                addressLine1,
                addressLine2,
                landmark,
                cityId,
                stateId,
                countryId,
                zipCode,
                phone,
                fullName
            )
            Result.success(response)
        } catch (ex: Throwable) {
            failureFrom(ex)
        }
    }

    /**
     * Turns a failed request into a failed [Result]:
     * - [ErrorType.Unauthorized] and [ErrorType.Forbidden] force a logout; [ErrorType.Unauthorized] also
     *   logs out and clears the session when [checkForLogout] is set
     * - [ErrorType.NotFound] gives a [NotFoundHttpException]
     * - anything else gives a plain [Exception] with the best message available
     */
    private suspend fun failureFrom(
        exception: Throwable, checkForLogout: Boolean = true
    ): Result<Nothing> {
        // The original throwable is logged here because the returned exception carries only its
        // message, not its cause or stack.
        Logger.logError(exception, exception, TAG)

        var errorType: ErrorType? = null
        // Kept when a non-HTTP exception has a null message.
        var message = "Something went wrong"
        if (exception is UnexpectedHttpResponseException) {
            errorType = exception.response.errorType()
            message = exception.response.parseMessage()
        } else {
            exception.message?.let {
                message = it
            }
            // Any non-HTTP failure whose message contains this text, in any case, flags a forced
            // logout, though it never reaches the performLogout branch below.
            if (exception.message?.contains("The Auth token has expired.", ignoreCase = true) == true) {
                session.setForceLogout(true)
            }
        }
        // FORBIDDEN only sets the flag; the session is cleared only for LOGOUT.
        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            session.setForceLogout(true)
        }
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            performLogout()
            session.clear()
        }
        // Only NOT_FOUND gets a distinct exception type, so callers can tell it apart from other
        // failures.
        val exceptionWithMessage = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(message = message)
        } else {
            Exception(message)
        }
        Log.d(TAG, exceptionWithMessage.stackTraceToString())
        return Result.failure(exceptionWithMessage)
    }

    // Reads "data.message" from the error body, falling back to a generic message.
    private suspend fun HttpResponse.parseMessage() = runCatching {
        this.body<JsonElement>().jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.toString()
            ?: "Something went wrong"
    }.getOrNull() ?: "Something went wrong"

    companion object {
        private const val TAG = "GarsaRelApi"
    }
}
