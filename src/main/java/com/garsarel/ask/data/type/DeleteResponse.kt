/*
 * Gson reply to a delete, holding the conversation id and a status string.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

data class DeleteResponse(
    @SerializedName("conversation_id") var conversationId: String,
    @SerializedName("status") var status: String
)
