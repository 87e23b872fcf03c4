/*
 * Sends a verify-virtual-phone-number request through the repo's api and turns any failure into a
 * Result with a user-facing message. On failure it reads a status and message from an
 * UnexpectedHttpResponseException's JSON body, or otherwise uses the throwable's own message. It
 * then marks the session token expired on 401, on 403 or on an expired-token message. When
 * checkForLogout is set, a 401 also logs out and clears the session.
 */
package com.garsarel.sdk.repositories

import unnamed.Logger2

import io.ktor.http.HttpStatusCode as ErrorType

import android.util.Log
import com.garsarel.sdk.api.payload.VerifyPhoneNumberPayload
import com.garsarel.sdk.api.response.BaseDataImpl
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend inline fun RemoteRepoImpl.verifyVirtualPhoneNumberRunAndCatch(
    inlineRepo: RemoteRepoImpl,
    checkForLogout: Boolean,
    dialingCode: String?,
    mobileNumber: String?
): Result<BaseResponse<BaseDataImpl>> {
    inlineRepo.prepareRequest()
    return api
        .runCatching {
            // The !! checks throw inside runCatching, so a null dialingCode or mobileNumber
            // becomes a failure Result and takes the non-HTTP branch below.
            verifyVirtualPhoneNumber(
                VerifyPhoneNumberPayload(
                    dialingCode!!,
                    mobileNumber!!
                )
            )
        }
        .fold(
            onSuccess = { Result.success(it) },
            onFailure = { throwable ->
                Logger2.logError(throwable, throwable, "GarsaRelApi")
                val errorType: ErrorType?
                val errorMessage = if (throwable is UnexpectedHttpResponseException) {
                    errorType = throwable.response.status
                    //Try parsing the error message to json
                    var message = "Something went wrong"
                    // Parsing is wrapped so that a non-JSON body, a missing data object or a
                    // non-object value keeps the default message instead of throwing. For example,
                    // {"data":{"message":"Invalid number"}} yields "Invalid number".
                    runCatching {
                        val error =
                            throwable.response.call.body<JsonElement>().jsonObject["data"]
                        error?.jsonObject?.get("message")?.jsonPrimitive?.content
                            ?: "Something went wrong"
                    }.onSuccess {
                        message = it
                    }
                    //Return the message
                    message
                } else {
                    // Non-HTTP failures carry no status, so only the case-insensitive
                    // expired-token text can flag expiry here.
                    errorType = null
                    (throwable.message ?: "Something went wrong").also {
                        //Check for token
                        if (it.contains("The Auth token has expired.", true)) {
                            inlineRepo.sessionManager.setTokenExpired(true)
                        }
                    }
                }

                when (errorType) {
                    // Both 401 and 403 flag the token as expired, whether or not checkForLogout is
                    // set.
                    ErrorType.Unauthorized, ErrorType.Forbidden -> {
                        inlineRepo.sessionManager.setTokenExpired(true)
                    }
                    else -> {}
                }

                //Logout only if the request demands it
                if (checkForLogout) {
                    when (errorType) {
                        // Only 401 logs out, and the session is cleared whether logout succeeds or
                        // fails.
                        ErrorType.Unauthorized -> {
                            inlineRepo.logout()
                                .onSuccess {
                                    inlineRepo.sessionManager.clearSession()
                                }
                                .onFailure {
                                    inlineRepo.sessionManager.clearSession()
                                }
                        }
                        else -> {}
                    }
                }

                when (errorType) {
                    // A 404 maps to NotFoundHttpException so callers can tell it apart. Every
                    // other failure becomes a plain Exception carrying just the message.
                    ErrorType.NotFound -> {
                        Result.failure(NotFoundHttpException(errorMessage))
                    }
                    else -> {
                        Result.failure(Exception(errorMessage))
                    }
                }
            }
        )
        .onFailure {
            // This runs on each failure Result built above, so it logs the stack trace of the
            // wrapped exception.
            Log.d("GarsaRelApi", it.stackTraceToString())
        }
}
