/*
 * Gson maps the JSON keys data, success and message onto these three fields.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("data") val feedback: Feedback,
    @SerializedName("success") val success: String,
    @SerializedName("message") val error: Boolean
)
