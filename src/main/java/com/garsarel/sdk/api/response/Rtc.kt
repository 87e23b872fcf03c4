package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/** The live video (RTC) channel's credentials in a joining-info response. */
@Serializable
data class Rtc(
    val uid: Int,
    val token: String,
    val token_expire_at: Long,
)
