package com.garsarel.chat.network.userModel

/**
 * A user as the Sendbird Platform API returns it. access_token is set when one was issued.
 */
data class UserResponse(
    val user_id: String,
    val nickname: String,
    val profile_url: String,
    val access_token: String?
)
