package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.RegisterCount
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.HttpResponse
import unnamed.Logger2

internal class RemoteRepoImpl : BaseRepo() {

    /**
     * Runs the call and turns any failure into a Result.failure carrying the best message
     * available; successes are returned untouched.
     */
    suspend fun getModuleRegisteredCount(
        id: Long,
        checkForLogout: Boolean
    ): Result<BaseResponse<RegisterCount>> {
        var errorType: ErrorType? = null
        // Kept when the throwable has no message or the error body has no data.message.
        var errorMsg = "Something went wrong"

        // Pre-execution setup
        beforeRequest()

        // Execute the request
        val result = runCatching {
            api.getModuleRegisteredCount(id)
        }

        val errorThrowable: Throwable? = result.exceptionOrNull()
        if (errorThrowable == null) {
            return result
        }
        Logger2.logError(errorThrowable, errorThrowable, "GarsaRelApi")

        // Non-HTTP failures leave errorType null, so only the token-expiry text can mark the user
        // logged out here.
        if (errorThrowable !is UnexpectedHttpResponseException) {
            errorThrowable.message?.let {
                errorMsg = it
                if (it.contains("The Auth token has expired.", ignoreCase = true)) {
                    authManager.setLoggedOut(true)
                }
            }
        } else {
            errorType = errorThrowable.response.errorType()

            // If the body is unreadable or is not a JSON object, the failure is swallowed and the
            // earlier message stays.
            runCatching {
                val httpResponse = errorThrowable.response.httpResponse()
                val errorResponse = httpResponse.body<JsonElement>()
                val message = errorResponse.jsonObject["data"]
                    ?.jsonObject?.get("message")?.jsonPrimitive?.toString()
                message?.let { errorMsg = it }
            }
        }

        // Both 401 and 403 mark the user logged out, but only 401 with checkForLogout also ends
        // the session.
        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            authManager.setLoggedOut(true)
        }
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            authManager.clearSession()
        }

        // Only NOT_FOUND gets its own exception type, so callers can tell it apart; everything
        // else is a plain Exception.
        val exception = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(errorMsg)
        } else {
            Exception(errorMsg)
        }
        Log.d("GarsaRelApi", exception.stackTraceToString())
        return Result.failure(exception)
    }

    /**
     * Same failure handling as getModuleRegisteredCount, but the success value is the raw
     * HttpResponse.
     */
    suspend fun getModules(
        id: Long,
        contentToken: String,
        isTestPrep: Boolean,
        checkForLogout: Boolean
    ): Result<HttpResponse> {

        var errorType: ErrorType? = null
        var errorMsg = "Something went wrong"

        // Pre-execution setup
        beforeRequest()

        // Execute the request
        val result = runCatching {
            // Test-prep modules come from a separate endpoint with the same arguments.
            if (isTestPrep) {
                api.getTestPrepModules(id, contentToken)
            } else {
                api.getModules(id, contentToken)
            }
        }

        val errorThrowable: Throwable? = result.exceptionOrNull()
        if (errorThrowable == null) {
            return result
        }

        Logger2.logError(errorThrowable, errorThrowable, "GarsaRelApi")

        if (errorThrowable !is UnexpectedHttpResponseException) {
            errorThrowable.message?.let {
                errorMsg = it
                if (it.contains("The Auth token has expired.", ignoreCase = true)) {
                    authManager.setLoggedOut(true)
                }
            }
        } else {
            errorType = errorThrowable.response.errorType()
            runCatching {
                val httpResponse = errorThrowable.response.httpResponse()
                val errorResponse = httpResponse.body<JsonElement>()
                val message = errorResponse.jsonObject["data"]
                    ?.jsonObject?.get("message")?.jsonPrimitive?.toString()
                message?.let{ errorMsg = it }
            }
        }

        if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden) {
            authManager.setLoggedOut(true)
        }
        if (checkForLogout && errorType == ErrorType.Unauthorized) {
            logout()
            authManager.clearSession()
        }

        val exception = if (errorType == ErrorType.NotFound) {
            NotFoundHttpException(errorMsg)
        } else {
            Exception(errorMsg)
        }
        Log.d("GarsaRelApi", exception.stackTraceToString())
        return Result.failure(exception)
    }

}
