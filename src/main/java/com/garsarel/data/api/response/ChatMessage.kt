/*
 * Pairs a nullable channel with its sender and a type label.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills customType from the JSON key custom_type.
 */
data class ChatMessage(val channel: Channel?, val sender: Sender, @SerializedName("custom_type") var customType: String = "") {
}
