/*
 * Gson wrapper holding the chat list under "chatData" and a status string.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

data class ChatsResponse(
    @SerializedName("chatData") val chats: List<Chat>,
    @SerializedName("status") val status: String
)
