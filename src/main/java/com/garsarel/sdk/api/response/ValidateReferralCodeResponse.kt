/*
 * Wrapper whose required data field holds the referral-code check result.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ValidateReferralCodeResponse(
    val data: ValidateReferralCodeData
)
