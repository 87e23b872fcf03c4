package com.garsarel.chat.main.model

/**
 * The chat user to log in with: id, display name and the Sendbird access token (null when the
 * user has none yet).
 */
data class UserData(
    val id: String,
    val nickname: String,
    val accessToken: String? = null
)
