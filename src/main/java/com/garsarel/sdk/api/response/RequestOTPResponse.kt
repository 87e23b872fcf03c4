/*
 * OTP request reply; if message or data is missing, it decodes to an empty string or zero.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class RequestOTPResponse(
    val status: String,
    val message: String? = "",
    val data: Int? = 0,
)
