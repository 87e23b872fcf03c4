/*
 * Decoded payment link whose JSON keys equal the property names; only email, mobile and
 * dialing_code may be absent, becoming null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PaymentLink(
    val id: Long,
    val email: String? = null,
    val mobile: String? = null,
    val dialing_code: String? = null,
    val uuid: String,
    val link: String,
    val expires_at: String,
    val subscription: Subscription,
    val learner: Learner,
)
