/*
 * Serializable phone-number body; mobile is written under its property name as key.
 */
package com.garsarel.sdk.api.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyPhoneNumberPayload(
    @SerialName("dialing_code") val dialingCode: String,
    val mobile: String
)
