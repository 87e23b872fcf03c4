/*
 * Handles transaction verification. verifyTransaction hands the reference to submitTransaction.
 * verifyTransactionRunAndCatch sends the data map to the API's verifyTransaction and turns the
 * outcome into Result<Unit>. runCatching captures a failure, and fold then maps it: HTTP errors
 * give a status and data.message, other errors give their own message. A 401 or 403 marks the
 * token expired, a 401 with checkForLogout logs out and clears the session, and a 404 becomes
 * NotFoundHttpException.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode as ErrorType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2

/**
 * Returns whatever submitTransaction returns, without mapping it here.
 */
internal suspend fun RemoteRepoImpl.verifyTransaction(
    reference: String?
) = submitTransaction(reference)

internal suspend inline fun RemoteRepoImpl.verifyTransactionRunAndCatch(
    inlineRepo: RemoteRepoImpl,
    checkForLogout: Boolean,
    data: Map<String, String?>
): Result<Unit> {
    // Request preparation, session state and logout all go through inlineRepo, and only api is
    // read from the receiver.
    inlineRepo.prepareRequest()
    return api
        .runCatching {
            // Here api is the receiver, and the Map argument selects the API's verifyTransaction
            // rather than the String-based extension above.
            verifyTransaction(data)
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
                    // If the body cannot be read or has no data.message string, this block fails
                    // or yields the default, and message keeps "Something went wrong".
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
                    // With no status, none of the status checks below fire, and only the
                    // expired-token text can mark expiry.
                    errorType = null
                    (throwable.message ?: "Something went wrong").also {
                        //Check for token
                        if (it.contains("The Auth token has expired.", true)) {
                            inlineRepo.sessionManager.setTokenExpired(true)
                        }
                    }
                }

                when (errorType) {
                    ErrorType.Unauthorized, ErrorType.Forbidden -> {
                        inlineRepo.sessionManager.setTokenExpired(true)
                    }
                    else -> {}
                }

                //Logout only if the request demands it
                if (checkForLogout) {
                    when (errorType) {
                        ErrorType.Unauthorized -> {
                            // The logout result is ignored, and the session is cleared either way.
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
                    // For example, a 404 response with {"data":{"message":"Not found"}} yields
                    // NotFoundHttpException("Not found").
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
            // Runs only on the mapped failure, so the logged trace belongs to the new exception
            // rather than the original throwable. Success passes through untouched.
            Log.d("GarsaRelApi", it.stackTraceToString())
        }
}
