/*
 * Gson-mapped server record of one question and its response, with JSON keys such as "_id" and
 * "__v" mapped onto Kotlin names; subject is the only nullable field.
 */
package com.garsarel.ask.data.type

import com.google.gson.annotations.SerializedName

/**
 * Chat.asExternalType turns this into a ChatItem and replaces a null subject with an empty string.
 */
data class Chat(
    @SerializedName("_id") val id: String,
    @SerializedName("learner_id") val learnerId: Int,
    @SerializedName("subject") val subject: String?,
    @SerializedName("grade") val grade: Int,
    @SerializedName("question") val question: String,
    @SerializedName("response") val response: String,
    @SerializedName("conversation_id") val conversationId: String,
    @SerializedName("deleted") val deleted: Boolean,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("__v") val version: Int
)
