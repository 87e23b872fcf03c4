/*
 * Creates a subscription through api.createSubscription, returning the successful Result unchanged
 * and otherwise turning the failure into a failed Result with a user-facing message. HTTP failures
 * take their message from the error body and drive session handling: 401 and 403 mark the token
 * expired, and a 401 also logs out when checkForLogout is set. Other exceptions keep their own
 * message and mark the token expired only when that message mentions an expired Auth token.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.SubscriptionResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.http.HttpStatusCode as ErrorType
import unnamed.Logger2

internal suspend fun RemoteRepoImpl.runCreateSubscription(inlineRepo: RemoteRepoImpl, checkForLogout: Boolean, subscription: Map<String, Any>):
        Result<BaseResponse<SubscriptionResponse>> {
    var errorMessage = "Something went wrong"
    inlineRepo.prepareRequest()
    val outerTry = runCatching { api.createSubscription(subscription) }
    if (outerTry.isSuccess) {
        return outerTry
    }
    // Non-null because the success case has already returned.
    val error = outerTry.exceptionOrNull()!!
    Logger2.logError(error, error, "GarsaRelApi")
    var errorType: ErrorType? = null
    if (error !is UnexpectedHttpResponseException) {
        error.message?.also { errorMessage = it }
        if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
            inlineRepo.sessionManager.tokenExpired = true
        }
    } else {
        // Example: a 404 whose body is {"data":{"message":"Not found"}} yields
        // NotFoundHttpException("Not found"), while an unreadable body leaves "Something went
        // wrong".
        errorType = error.response.status
        // The error body's data.message, if it can be read, replaces the default message
        errorMessage = runCatching {
            val inlineJson = error.response.call.body<JsonElement>()
            val inlineRecord = inlineJson.jsonObject["data"]?.jsonObject
            val apiMessageStr = inlineRecord?.get("message")?.jsonPrimitive?.content
            apiMessageStr ?: "Something went wrong"
        }.getOrDefault(errorMessage)
    }
    val isInternalAuthFlow = errorType == ErrorType.Unauthorized || errorType == ErrorType.Forbidden

    if (isInternalAuthFlow) {
        inlineRepo.sessionManager.tokenExpired = true
    }
    // A 403 marks the token expired but never triggers logout, and logout runs before the session
    // is cleared.
    if (checkForLogout && errorType == ErrorType.Unauthorized) {
        inlineRepo.logout()
        inlineRepo.sessionManager.clearSession()
    }
    val finalExceptionException =
        if (errorType == ErrorType.NotFound) NotFoundHttpException(errorMessage) else Exception(
            errorMessage
        )
    Log.d("GarsaRelApi", finalExceptionException.stackTraceToString())
    return Result.failure(finalExceptionException)
}
