/*
 * Holds a referral-code check result; all three fields are required, and the JSON key is_valid
 * maps to isValid.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateReferralCodeData(
    val status: String,
    val message: String,
    @SerialName("is_valid")
    val isValid: Boolean
)
