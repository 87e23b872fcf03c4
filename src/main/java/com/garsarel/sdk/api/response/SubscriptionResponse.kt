/*
 * Models a serializable API response carrying optional status text plus one subscription.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails when the subscription field is missing, since it has no default.
 */
@Serializable
data class SubscriptionResponse(
    override val message: String? = null,
    override val status: String? = null,
    override val description: String? = null,
    val subscription: Subscription
) : BaseData()
