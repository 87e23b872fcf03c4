package com.garsarel.sdk.repositories

import io.ktor.http.HttpStatusCode as ErrorType

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Each call catches its own failures, applies the session rules for 401 and 403, and returns a
 * Result instead of throwing.
 */
class RemoteRepoImpl(
    private val api: GarsaRelApi,
    private val sessionStore: SessionStore,
) {

    suspend fun verifyOkraTransaction(
        data: Map<String, String>? = null
    ): Result<Unit> = withContext(Dispatchers.IO) {

        checkSession()
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null

        // The response is discarded, so success only means the call did not throw.
        runCatching { api.verifyOkraTransaction(data) }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { e ->
                logError(e) {"GarsaRelApi"}
                when (e) {
                    is UnexpectedHttpResponseException -> {
                        errorType = e.response.errorType
                        // A body that is not a JSON object with data.message is ignored, and the
                        // default message is kept.
                        runCatching {
                            val element = e.response.body<JsonElement>()
                            errorMessage = element.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.toString() ?: "Something went wrong"
                        }
                    }

                    else -> {
                        errorMessage = e.message ?: "Something went wrong"

                        // Non-HTTP failures leave errorType null, so an expired token (matched by
                        // text, ignoring case) only sets logged-out and never clears the session.
                        if (errorMessage.contains("The Auth token has expired.", true)) {
                            sessionStore.setLoggedOut(true)
                        }
                    }
                }

                if (errorType == ErrorType.Unauthorized ||
                    errorType == ErrorType.Forbidden
                ) {
                    // Both 401 and 403 mark the session logged out, but only 401 goes on to clear
                    // it.
                    sessionStore.setLoggedOut(true)
                }

                // Logging out on 401 is always enabled for this call
                if (errorType == ErrorType.Unauthorized) {
                    handleLogout()
                    sessionStore.clearSession()
                }

                val exception = if (errorType == ErrorType.NotFound)
                    NotFoundHttpException(errorMessage)
                else
                    Exception(errorMessage)

                Log.d("GarsaRelApi", exception.stackTraceToString())

                Result.failure(exception)
            }
        )
    }

    suspend fun verifyLicense(autoLogoutOn401: Boolean): Result<BaseResponse<String>> = withContext(Dispatchers.IO) {

        checkSession()
        var errorMessage = "Something went wrong"
        var errorType: ErrorType? = null

        runCatching { api.verifyLicense() }.fold(
            onSuccess = { res -> Result.success(res) },
            onFailure = { e ->
                logError(e) {"GarsaRelApi"}
                when (e) {
                    is UnexpectedHttpResponseException -> {
                        errorType = e.response.errorType
                        runCatching {
                            val element = e.response.body<JsonElement>()
                            errorMessage = element.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.toString() ?: "Something went wrong"
                        }
                    }

                    else -> {
                        errorMessage = e.message ?: "Something went wrong"

                        if (errorMessage.contains("The Auth token has expired.", true)) {
                            sessionStore.setLoggedOut(true)
                        }
                    }
                }

                if (errorType == ErrorType.Unauthorized ||
                    errorType == ErrorType.Forbidden
                ) {
                    sessionStore.setLoggedOut(true)
                }


                if (autoLogoutOn401) {
                    if (errorType == ErrorType.Unauthorized) {
                        handleLogout()
                        sessionStore.clearSession()
                    }
                }

                val exception = if (errorType == ErrorType.NotFound)
                    NotFoundHttpException(errorMessage)
                else
                    Exception(errorMessage)

                Log.d("GarsaRelApi", exception.stackTraceToString())

                Result.failure(exception)
            }
        )
    }

    suspend fun verifyOtp(phoneNumber: String?, otp: String?, email: String?): Result<Any> =
        verifyOtpRequest(phoneNumber, otp, email)
}
