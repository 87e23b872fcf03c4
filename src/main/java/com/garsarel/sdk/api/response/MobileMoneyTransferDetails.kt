/*
 * Holds a decoded mobile money transfer record, keyed by its snake_case property names because
 * none has @SerialName.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs every key present.
 */
@Serializable
data class MobileMoneyTransferDetails(
    val learner_id: Long,
    val email: String,
    val dialing_code: String,
    val mobile: String,
    val account_name: String,
    val account_number: String,
    val provider: String,
    val details: List<MobileMoneyTransferAccount>,
    val created_at: String,
    val updated_at: String,
    val reference: String
)
