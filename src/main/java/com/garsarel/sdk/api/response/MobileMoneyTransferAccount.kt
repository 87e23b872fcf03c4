/*
 * Describes a mobile money account; its property names are the JSON keys.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * All three fields are non-null without defaults, so a missing key fails decoding.
 */
@Serializable
data class MobileMoneyTransferAccount (
    val account_name: String,
    val account_number: String,
    val provider: String
)
