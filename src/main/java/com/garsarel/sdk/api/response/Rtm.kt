package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/** The live chat (RTM) channel's credentials in a joining-info response. */
@Serializable
data class Rtm(
    val uid: String,
    val token: String,
    val token_expire_at: Long,
)
