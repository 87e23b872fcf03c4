/*
 * Helpers that read Retrofit error responses: parse the error body into a type with Gson, pull a
 * message, title and description or flag out of a JSON "data" object, detect a 401, and build a
 * plain-text request body. Each reader falls back to a fixed message, null or false when the body
 * is absent or not the expected JSON, and several record the parse failure to Crashlytics.
 * ResponseBody.string() consumes the body, so only one reader is useful per response.
 */
package com.garsarel.util.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garsarel.data.api.response.BaseDataImpl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * reified T lets the TypeToken capture the caller's full generic type; any failure, including a
 * missing error body, yields null.
 */
inline fun <reified T> Response<T>.convertToError(gson: Gson): T? {
    return try {
        gson.fromJson(
            this.errorBody()!!.string(),
            object : TypeToken<T?>() {}.type
        )
    } catch (e: Exception) {
        null
    }
}

fun <T> Response<T>.shouldLogOut(): Boolean {
    return this.code() == 401
}

fun HttpException?.getResetPasswordError(): String {
    this?.response()?.errorBody()
        ?.string()
        ?.let { data: String? ->
            try {
                // Returns the first entry of data.errors; when that array is empty the exception's
                // own message is used, and otherwise the fixed fallback.
                val d = JSONObject(data).getJSONObject("data")

                val errors = d.getJSONArray("errors")

                if (errors != null && errors.length() > 0) {
                    return errors.get(0) as String
                }
                this?.message?.let { return it }
            } catch (ignored: JSONException) {
            }
        }
    return "Something went wrong, please retry"
}

fun HttpException?.getErrorBodyMessage(): String {
    this?.response()?.errorBody()
        ?.string()
        ?.let { data: String ->
            return try {
                // A JSON failure is recorded and mapped to null, which falls through to the
                // fallback message.
                JSONObject(data).getJSONObject("data").getString("message") ?: this?.message
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            } ?: return "Something went wrong, please retry"
        }
    return "Something went wrong, please retry"
}

fun HttpException?.getErrorBodyData(): BaseDataImpl {
    this?.response()?.errorBody()
        ?.string()
        ?.let { data: String ->
            return try {
                val obj = JSONObject(data)
                // Title and description both come from the "data" object; "ERROR" marks a parsed
                // body, while the fallbacks use an empty first field.
                val title = obj.getJSONObject("data").getString("message") ?: ""
                val description = obj.getJSONObject("data").getString("description") ?: ""
                BaseDataImpl("ERROR", title, description)
            } catch (e: JSONException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            } ?: return BaseDataImpl("", "Something went wrong, please retry", "")
        }
    return BaseDataImpl("", "Something went wrong, please retry", "")
}

fun <T> Response<T>?.getErrorBodyData(): String {
    this?.errorBody()?.string()?.let { data ->
        try {

            // Reads a top-level "message", unlike the HttpException readers that look under
            // "data"; the fallback shows the status code, such as "code 500", or "code null" with
            // no response.
            return JSONObject(data).getString("message") ?: ""

        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    return "Something went wrong, code ${this?.code()}"
}

fun HttpException?.getHasFreePasses(): Boolean {
    this?.response()?.errorBody()
        ?.string()
        ?.let { data: String? ->
            try {
                // data.should_subscribe; a missing body or any JSON failure gives false.
                return JSONObject(data).getJSONObject("data")
                    .getBoolean("should_subscribe")

            } catch (ignored: JSONException) {
                return false
            }
        }
    return false
}

fun String.createRequestBody(): RequestBody =
    this.toRequestBody("text/plain".toMediaTypeOrNull())
