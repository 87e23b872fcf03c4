/*
 * Gson-mapped feedback record that ties a sentiment and its list of reasons to a learner and a
 * conversation. Unlike Chat, learnerId here is a String.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("feedback_id") val feedbackId: String,
    @SerializedName("sentiment") val sentiment: String,
    @SerializedName("reason") val reason: List<String>,
    @SerializedName("learner_id") val learnerId: String,
    @SerializedName("conversation_id") val conversationId: String,
    @SerializedName("created_at") val createdAt: String
)
