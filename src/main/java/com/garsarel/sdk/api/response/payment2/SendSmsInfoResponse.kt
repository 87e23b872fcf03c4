/*
 * Serializable response where status, description and message are all required when decoding.
 */
package com.garsarel.sdk.api.response.payment2

import kotlinx.serialization.Serializable

@Serializable
data class SendSmsInfoResponse(
    val status: String,
    val description: String,
    val message: String
)
