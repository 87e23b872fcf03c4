/*
 * Serializable reply to a virtual phone number check that carries only one required message
 * string.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class VerifyVirtualPhoneNumberResponse(
    val message: String,
)
