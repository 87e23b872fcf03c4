/*
 * Fetches live lessons through api.getMyLiveLessons, optionally filtered by subject and status,
 * and returns any thrown error as a failed Result instead of letting it escape. prepareRequest
 * runs first. On failure the error is logged and a message is taken from the HTTP error body or
 * from the exception. The session's token-expired flag may be set, and on a 401 the session may be
 * logged out and cleared.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.BaseResponse
import com.garsarel.sdk.api.response.LiveLesson
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.getMyLiveLessonsRunAndCatch(
    checkForLogout: Boolean,
    subjectId: Long?,
    status: String?
): Result<BaseResponse<List<LiveLesson>>>{
    var errorMessage: String = "Something went wrong"
    var errorStatusCode:HttpStatusCode? = null
    prepareRequest()
    return try {
        // Only non-null filters become parameters, so with both filters null the map is empty.
        val params = HashMap<String,Any>()
        subjectId?.run {
            params["subject_id"] = this
        }
        status?.run {
            params["status"] = this
        }
        Result.success(api.getMyLiveLessons(params))
    }catch (err:Throwable) {
        Log.d("GarsaRelApi",err.stackTraceToString())
        if(err is UnexpectedHttpResponseException){
            errorStatusCode = err.response.status
            var errorStr: String ?=null

            try{
                val body = err.response.call.body<JsonElement>()
                // The error body must look like {"data":{"message":...}}; any other shape leaves
                // errorStr null.
                errorStr = body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
            }catch (ex:Throwable){
                // an unreadable error body keeps the default message
            }

            errorMessage = errorStr ?: "Something went wrong"

        }else{
            errorMessage = err.message ?: errorMessage
            if (errorMessage.contains("The Auth token has expired.",true)) {
                sessionManager.setTokenExpired(true)
            }
        }

        // errorStatusCode is set only for HTTP errors, so other exceptions mark the token expired
        // only through the message check above.
        if(errorStatusCode == HttpStatusCode.Unauthorized || errorStatusCode == HttpStatusCode.Forbidden){
            sessionManager.setTokenExpired(true)
        }

        // Logout happens only on a 401 with checkForLogout; a 403 marks the token expired but
        // keeps the session.
        if(checkForLogout && errorStatusCode == HttpStatusCode.Unauthorized){
            logout()
            sessionManager.clearSession()
        }

        // A 404 becomes NotFoundHttpException so callers can tell it apart; every other error is a
        // plain Exception carrying only the message, not the original cause.
        val errorThrown = if(errorStatusCode == HttpStatusCode.NotFound) NotFoundHttpException(errorMessage) else Exception(errorMessage)
        Log.d("GarsaRelApi",errorThrown.stackTraceToString())
        Result.failure(errorThrown)
    }


}
