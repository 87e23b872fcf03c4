/*
 * One chat bundle offer parsed by Gson, with no_of_chats mapped to noOfChats. The mutable selected
 * flag defaults to false.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class ChatBundleData(
    val id: Long,
    val name: String,
    @SerializedName("no_of_chats") val noOfChats: String,
    val recommended: Boolean,
    val message: String?,
    val background: String?,
    val icon: String?,
    val prices: List<ChatPrices>?,
    var selected: Boolean = false,
)
