/*
 * Turns a Retrofit HTTP error into an AskException. It reads the message from the error body's
 * JSON, taking it from a non-null "data" object when there is one and from the top-level "message"
 * otherwise.
 */
package com.garsarel.ask.data.network

import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

fun HttpException.errorException(): AskException {
    val message = "Something went wrong"
    val strMessage = this.response()?.errorBody()?.string()?.let { body ->
        try {
            val json = JSONObject(body)
            if (!json.isNull("data")) json.getJSONObject("data").getString("message")
            else json.getString("message")
        } catch (exception: JSONException) {
            // Malformed JSON or a missing key falls back to the generic text.
            message
        }
    }
    return AskException(strMessage ?: message)
}
