/*
 * Fetches mock exams with the given auth token and returns them as a Result, turning any thrown
 * error into a failure instead of letting it escape. Errors are handled as in the live-lesson
 * variant: the message comes from the error body or the exception. A 401, a 403 or a matching
 * message sets the token-expired flag, and a 401 with checkForLogout set logs out and clears the
 * session.
 */
package com.garsarel.sdk.repositories

import android.util.Log
import com.garsarel.sdk.api.response.MockExam
import com.garsarel.sdk.utils.NotFoundHttpException
import com.garsarel.sdk.utils.UnexpectedHttpResponseException
import io.ktor.client.call.body
import io.ktor.http.HttpStatusCode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun RemoteRepoImpl.getMyMockExamsRunAndCatch(
    checkForLogout: Boolean,
    authToken: String
): Result<List<MockExam>>{
    var errorMessage: String = "Something went wrong"
    var errorStatusCode:HttpStatusCode? = null
    prepareRequest()
    return try {
        // The token is passed explicitly here, unlike the live-lesson call.
        Result.success(mockExamApi.getMyExams(authToken))
    }catch (err:Throwable) {
        Log.d("GarsaRelApi",err.stackTraceToString())
        if(err is UnexpectedHttpResponseException){
            errorStatusCode = err.response.status
            var errorStr: String ?=null

            try{
                val body = err.response.call.body<JsonElement>()
                errorStr = body.jsonObject["data"]?.jsonObject?.get("message")?.jsonPrimitive?.content
            }catch (ex:Throwable){
                // an unreadable error body keeps the default message
            }

            // An HTTP error without data.message falls back to the default text, not to the
            // exception's own message.
            errorMessage = errorStr ?: "Something went wrong"

        }else{
            errorMessage = err.message ?: errorMessage
            // The match ignores case, so any non-HTTP error whose message contains this text also
            // marks the token expired.
            if (errorMessage.contains("The Auth token has expired.",true)) {
                sessionManager.setTokenExpired(true)
            }
        }

        if(errorStatusCode == HttpStatusCode.Unauthorized || errorStatusCode == HttpStatusCode.Forbidden){
            sessionManager.setTokenExpired(true)
        }

        // logout runs before clearSession, and both happen only for 401, never for 403.
        if(checkForLogout && errorStatusCode == HttpStatusCode.Unauthorized){
            logout()
            sessionManager.clearSession()
        }

        // Only 404 gets its own exception type; the returned exception keeps just the message.
        val errorThrown = if(errorStatusCode == HttpStatusCode.NotFound) NotFoundHttpException(errorMessage) else Exception(errorMessage)
        Log.d("GarsaRelApi",errorThrown.stackTraceToString())
        Result.failure(errorThrown)
    }


}
