/*
 * Gson serializes this feedback payload, mapping conversationId to the JSON key conversation_id.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("sentiment") val sentiment: String,
    @SerializedName("reasons") val reasons: List<String>,
    @SerializedName("conversation_id") val conversationId: String
)
