/*
 * Runs one mobile money transfer call and turns any failure into a Result.failure with a readable
 * message, updating session state along the way. The call goes through inlineRepo after
 * repo.prepareRequest(). On failure, the exception type and HTTP status decide the message,
 * whether the token is marked expired, and whether the user is logged out.
 */
package com.garsarel.sdk.repositories

import unnamed.logError
import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.MobileMoneyTransferResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class MobileMoneyTransferPaymentAction (private val repo: RemoteRepoImpl, private val checkForLogout: Boolean, private val inlineRepo: RemoteRepoImpl, private val transaction: Map<String, Any>) {
    suspend operator fun invoke(): Result<BaseResponse<MobileMoneyTransferResponse>> {
        val request: Result<BaseResponse<MobileMoneyTransferResponse>>
        var errorMessage = ""
        // Stays null unless the failure is an UnexpectedHttpResponseException, so the status
        // checks below act only on HTTP error responses.
        var statusCode: HttpStatusCode? = null
        repo.prepareRequest()
        request = runCatching {
            inlineRepo.api.mobileMoneyTransferPayment(transaction)
        }
        return if (request.isSuccess) request else {
            request.exceptionOrNull()!!.let {
                logError(it, it, "GarsaRelApi")
                if (it !is UnexpectedHttpResponseException) {
                    errorMessage = it.message ?: "Something went wrong"
                    // Non-HTTP failures can still mark the token expired, matched
                    // case-insensitively on the exception message.
                    if (errorMessage.contains("The Auth token has expired.", true)) {
                        repo.sessionManager.setTokenExpired(true)
                    }
                } else {
                    statusCode = it.response.status
                    // The server's error message is read from data.message of the JSON body
                    errorMessage = runCatching {
                        // Parsing is wrapped in runCatching, so a non-JSON body or a missing
                        // message falls back to the generic text instead of throwing.
                        val body: JsonElement = it.response.body()
                        body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
                            ?: "Something went wrong"
                    }.getOrDefault("Something went wrong")
                }
                if (statusCode == HttpStatusCode.Unauthorized || statusCode == HttpStatusCode.Forbidden) {
                    repo.sessionManager.setTokenExpired(true)
                }
                // Example: a 401 with checkForLogout true marks the token expired, logs out and
                // clears the session, while a 403 only marks it expired.
                if (checkForLogout && statusCode == HttpStatusCode.Unauthorized) {
                    repo.logout()
                    repo.sessionManager.clearSession()
                }
                // Only a 404 yields NotFoundHttpException; every other failure becomes a plain
                // Exception with the resolved message.
                Result.failure<BaseResponse<MobileMoneyTransferResponse>>(
                    if (statusCode == HttpStatusCode.NotFound) NotFoundHttpException(errorMessage)
                    else Exception(errorMessage)
                ).onFailure { err -> Log.d("GarsaRelApi", err.stackTraceToString()) }
            }
        }
    }
}
