/*
 * Sends Sendbird Platform API user calls with OkHttp. request joins a path to baseUrl and adds the
 * Api-Token header. Create and update go through send, which enqueues the call and posts either
 * the parsed UserResponse or an error text to the main looper. getUnreadCount is a blocking call
 * run on the IO dispatcher, and it turns every failure into -1. baseUrl and apiToken are shared
 * statics, so they must be set before any call.
 */
package com.garsarel.chat.network

import android.os.Handler
import android.os.Looper
import com.garsarel.chat.network.userModel.ConnectUserRequest
import com.garsarel.chat.network.userModel.UpdateUserRequest
import com.garsarel.chat.network.userModel.UserResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Calls of the Sendbird Platform API (users). [baseUrl] and [apiToken] are set by the app; the
 * callbacks run on the main thread.
 */
class NetworkRequest {
    companion object {
        var baseUrl: String = ""
        var apiToken: String = ""
        /**
         * One client and one Gson are shared by all instances.
         */
        private val client = OkHttpClient()
        private val gson = Gson()
        private val json = "application/json; charset=utf-8".toMediaType()
    }

    private val main = Handler(Looper.getMainLooper())

    /**
     * trimEnd removes trailing slashes from baseUrl, so a base with or without a final "/" still
     * gives exactly one slash before the path.
     */
    private fun request(path: String): Request.Builder =
        Request.Builder().url(baseUrl.trimEnd('/') + "/" + path).header("Api-Token", apiToken)

    private fun send(request: Request, success: (UserResponse) -> Unit, error: (String) -> Unit) {
        // Posted rather than called, so this error also arrives on the main thread after send
        // returns, like the network results do.
        if (baseUrl.isEmpty()) {
            main.post { error("Chat server is not set") }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { error(e.message ?: "Network error") }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once the body is read. The body can be read only once.
                val body = response.use { it.body?.string() }
                // Only a successful response is parsed. A success with no body gives null and is
                // reported as an error.
                val user = if (response.isSuccessful) body?.let { gson.fromJson(it, UserResponse::class.java) } else null
                main.post {
                    // A 400 whose JSON has a "message" field reports that text. Without one, the
                    // error reads "Error 400".
                    if (user != null) success(user) else error(errorMessage(body) ?: "Error ${response.code}")
                }
            }
        })
    }

    private fun errorMessage(body: String?): String? = try {
        // RuntimeException covers both Gson parse errors and a "message" field that is not a
        // primitive.
        gson.fromJson(body, JsonObject::class.java)?.get("message")?.asString
    } catch (e: RuntimeException) {
        null
    }

    fun createUser(requestData: ConnectUserRequest, success: (UserResponse) -> Unit, error: (String) -> Unit) {
        send(request("users").post(gson.toJson(requestData).toRequestBody(json)).build(), success, error)
    }

    fun updateUser(requestData: UpdateUserRequest, success: (UserResponse) -> Unit, error: (String) -> Unit) {
        // user_id is @Transient, so it appears only in the path and not in the JSON body.
        send(request("users/${requestData.user_id}").put(gson.toJson(requestData).toRequestBody(json)).build(), success, error)
    }

    /**
     * The user's unread message count over all channels, or -1 when it can't be had.
     */
    suspend fun getUnreadCount(userId: String): Int = withContext(Dispatchers.IO) {
        // -1 also covers an unset server, so callers need to check for only one failure value.
        if (baseUrl.isEmpty()) return@withContext -1
        try {
            // execute() blocks, which is why this runs inside withContext(Dispatchers.IO).
            client.newCall(request("users/$userId/unread_message_count").get().build()).execute().use { response ->
                if (!response.isSuccessful) return@use -1
                // A missing "unread_count" field gives -1, the same as a failed request.
                gson.fromJson(response.body?.string(), JsonObject::class.java)?.get("unread_count")?.asInt ?: -1
            }
        } catch (e: IOException) {
            -1
        }
    }
}
