/*
 * Gson-parsed reply text plus a conversation id that is declared nullable.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("response") val response: String,
    @SerializedName("conversation_id") val conversationId: String?
)
