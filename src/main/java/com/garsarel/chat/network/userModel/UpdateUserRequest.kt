package com.garsarel.chat.network.userModel

import com.google.gson.annotations.SerializedName

/**
 * Body of the Platform API's update-user call. user_id names the user in the path and is not sent.
 */
data class UpdateUserRequest(
    @Transient val user_id: String,
    @SerializedName("issue_access_token") val issueAccessToken: Boolean
)
