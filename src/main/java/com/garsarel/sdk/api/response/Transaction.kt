/*
 * Holds one transaction's data for kotlinx.serialization, tying an amount and currency to a
 * subscription and learner.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Only the nullable fields have defaults, so decoding throws when any other field is absent.
 */
@Serializable
data class Transaction (
    val id: Long,
    val reference: String? = null,
    val status: String,
    val payment_mode: String? = null,
    val amount: String,
    val currency: String,
    val payment_gateway: String? = null,
    val subscription_id: Long,
    val learner_id: Long
)
