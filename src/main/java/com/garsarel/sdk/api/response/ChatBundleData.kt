/*
 * Models one chat bundle decoded with kotlinx.serialization; nullable fields default to null when
 * missing.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key no_of_chats fills noOfChats as text; mutable selected defaults to false.
 */
@Serializable
data class ChatBundleData (
    val id: Long,
    val name: String,
    @SerialName("no_of_chats")
    val noOfChats: String,
    val recommended: Boolean,
    val message: String? = null,
    val background: String? = null,
    val icon: String? = null,
    val prices: List<ChatPrices>? = null,
    var selected: Boolean = false
)
