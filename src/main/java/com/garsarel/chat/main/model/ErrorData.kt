package com.garsarel.chat.main.model

/**
 * A chat failure handed to the caller: the message to show, the server's code (0 when there is
 * none) and whether the message is meant for the user.
 */
data class ErrorData(
    val message: String,
    val code: Int,
    val showToUser: Boolean
)
