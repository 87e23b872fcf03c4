/*
 * Creates a chat bundle from a key-value map through the API and returns the outcome as a Result.
 * Control runs from inlineRepo.prepareRequest to repo.api.createChatBundle. On failure the handler
 * works out a message and, for HTTP errors, the status. It then uses inlineRepo's session manager
 * to mark the token expired and, if checkForLogout is set, to log out and clear the session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.GarsaRelApi
import com.garsarel.sdk.api.response.CreateBundleResponse
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.Logger2
import io.ktor.http.HttpStatusCode as q75

/**
 * Creates a chat bundle. On failure, reads the error message from the response body,
 * flags an expired session and logs out when asked to.
 */
internal class CreateChatBundleRunAndCatch(
    private val inlineRepo: RemoteRepoImpl,
    private val checkForLogout: Boolean,
    private val repo: RemoteRepoImpl,
    private val data: Map<String, Any?>
) {
    suspend operator fun invoke(): Result<CreateBundleResponse> {
        // This is not inside the try, so a throw during preparation is neither caught nor
        // converted.
        inlineRepo.prepareRequest()
        var errorMessage = "Something went wrong"
        try {
            val lambdaClass: GarsaRelApi = repo.api
            return Result.success(lambdaClass.createChatBundle(data))
        } catch (th: Throwable) {
            Logger2.logError(th, th, "GarsaRelApi")
            var errorType: q75? = null
            // For example, an exception with a null message keeps "Something went wrong" and
            // leaves errorType null. The result is then a plain Exception with no session changes.
            if (th !is UnexpectedHttpResponseException) {
                val message = th.message
                if (message != null) {
                    errorMessage = message
                }
                if (errorMessage.contains("The Auth token has expired.", ignoreCase = true)) {
                    this.inlineRepo.sessionManager.setTokenExpired(true)
                }
            } else {
                errorType = th.response.status
                // For example, a 404 whose body is {"data":{"message":"Not found"}} ends as
                // NotFoundHttpException("Not found").
                errorMessage = kotlin.runCatching {
                    th.response.call.body<JsonElement>().jsonObject["data"]
                        ?.jsonObject
                        ?.get("message")?.jsonPrimitive?.content
                        ?: "Something went wrong"
                }.getOrDefault(errorMessage)
            }
            // Both q75.Unauthorized and q75.Forbidden set the expired flag, but only q75.Unauthorized can trigger logout below.
            if (errorType == q75.Unauthorized) {
                this.inlineRepo.sessionManager.setTokenExpired(true)
            } else if (errorType == q75.Forbidden) {
                this.inlineRepo.sessionManager.setTokenExpired(true)
            }
            if (this.checkForLogout) {
                if (errorType == q75.Unauthorized) {
                    // clearSession runs in both callbacks, so local session data is dropped even
                    // if the logout request fails.
                    this.inlineRepo.logout()
                        .onSuccess { this.inlineRepo.sessionManager.clearSession() }
                        .onFailure { this.inlineRepo.sessionManager.clearSession() }
                }
            }
            // All statuses except q75.NotFound become a plain Exception.
            val exception: Exception = if (errorType == q75.NotFound) {
                NotFoundHttpException(errorMessage)
            } else {
                Exception(errorMessage)
            }
            // The failure is logged at debug level only, just before it is returned.
            Log.d("GarsaRelApi", exception.stackTraceToString())
            return Result.failure(exception)
        }
    }
}
