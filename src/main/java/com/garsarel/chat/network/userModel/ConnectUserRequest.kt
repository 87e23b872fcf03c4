package com.garsarel.chat.network.userModel

/**
 * Body of the Platform API's create-user call. issue_access_token makes the server hand back the
 * user's access token.
 */
data class ConnectUserRequest(
    val user_id: String,
    val nickname: String,
    val profile_url: String,
    val issue_access_token: Boolean = true
)
