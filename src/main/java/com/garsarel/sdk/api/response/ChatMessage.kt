/*
 * Models a serialized chat message with its sender.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sender is required; customType reads the custom_type key.
 */
@Serializable
data class ChatMessage(
    val channel: Channel? = null,
    val sender: Sender,
    @SerialName("custom_type")
    var customType: String = ""
)
