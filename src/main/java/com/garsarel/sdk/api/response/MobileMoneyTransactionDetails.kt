/*
 * Holds one mobile money transaction decoded from JSON; the snake_case property names are used
 * directly as the JSON keys.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * The amount stays a String, so decoding does not parse it as a number.
 */
@Serializable
data class MobileMoneyTransactionDetails (
    val id: Long,
    val reference: String,
    val status: String,
    val payment_mode: String,
    val amount: String,
    val currency: String,
    val subscription_id: Long,
    val learner_id: Long
)
