package com.garsarel.sdk.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.OtpResponse
import io.ktor.http.HttpStatusCode as ErrorType
import com.garsarel.sdk.utils.Hashing
import com.garsarel.sdk.utils.Logger2
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.Salt
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class RemoteRepoImpl : RemoteRepository {

    // Fetches a nonce, signs it with the salt and runs the request; failures are mapped to readable exceptions.
    private suspend fun <T> runOtpRequest(
        checkForLogout: Boolean = false,
        request: suspend (nonce: String, hash: String) -> T,
    ): Result<T> {
        var message: String = "Something went wrong"
        var errorType: ErrorType? = null
        resetState()
        val result =
            runCatching {
                val nonce = api.getNonce().data!!
                // The hash is SHA-256 over the nonce followed by the salt, sent together with the
                // nonce.
                val hash = Hashing.digest(nonce + Salt.value(), "SHA-256")
                request(nonce, hash)
            }
        result
            .onFailure {
                Logger2.log(it, it, "GarsaRelApi")
                if (it is UnexpectedHttpResponseException) {
                    errorType = it.response.errorType
                    // If the error body can't be read as JSON with data.message, the message keeps
                    // its generic default.
                    runCatching {
                        val errorJson: JsonElement = it.response.httpResponse.body()
                        message =
                            errorJson
                                .jsonObject["data"]
                                ?.jsonObject
                                ?.get("message")
                                ?.jsonPrimitive
                                ?.toString()
                                ?: "Something went wrong"
                    }
                } else {
                    message = it.message ?: "Something went wrong"
                    // Non-HTTP failures carry no errorType, so an expired token is recognised only
                    // by this message prefix.
                    if (message.startsWith("The Auth token has expired.", ignoreCase = true)) {
                        authStore.setLoggedOut(true)
                    }
                }

                // The logged-out flag is set whether or not checkForLogout is true; only the full
                // logout and store clear depend on it.
                if (errorType == ErrorType.Unauthorized || errorType == ErrorType.Unauthorized) {
                    authStore.setLoggedOut(true)
                }

                if (checkForLogout && errorType == ErrorType.Unauthorized) {
                    logout()
                    authStore.clear()
                }

                // NOT_FOUND keeps its own exception type so callers can tell it apart from other
                // failures.
                val ex =
                    if (errorType == ErrorType.NotFound) {
                        NotFoundHttpException(message)
                    } else {
                        Exception(message)
                    }
                Log.d("GarsaRelApi", ex.stackTraceToString())
                // onFailure is inline, so this return exits runOtpRequest itself and the mapped
                // exception replaces the original; the return below is reached only on success.
                return Result.failure(ex)
            }
        return result
    }

    private suspend fun requestOtp2(
        checkForLogout: Boolean = false,
        mobileNumber: String,
        dialingCode: String,
    ): Result<BaseResponse<OtpResponse>> =
        runOtpRequest(checkForLogout) { nonce, hash ->
            api.requestOtp(nonce, hash, mobileNumber, dialingCode)
        }

    private suspend fun requestWhatsappOtpInner(
        mobile: String,
        dialCode: String,
    ): Result<BaseResponse<OtpResponse>> =
        runOtpRequest(checkForLogout = false) { nonce, hash ->
            api.requestWhatsappOtp(nonce, hash, mobile, dialCode)
        }

    private fun requestWhatsappOtp(
        mobileNumber: String,
        dialingCode: String,
    ): LiveData<Result<OtpResponse>> =
        liveData {
            // The request runs on the IO dispatcher rather than the liveData block's own context.
            val result =
                withContext(Dispatchers.IO) {
                    requestWhatsappOtpInner(mobileNumber, dialingCode)
                }
            // A result is either success or failure, so exactly one value is emitted.
            if (result.isSuccess) {
                emit(Result.success(result.getOrThrow().data!!))
            }
            result.exceptionOrNull()?.let { emit(Result.failure(it)) }
        }
}
