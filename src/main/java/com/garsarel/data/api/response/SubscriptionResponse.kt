package com.garsarel.data.api.response

/**
 * The subscription that was created, with the status fields.
 */
data class SubscriptionResponse(
    override val message: String? = null,
    override val status: String? = null,
    override val description: String? = null,
    val subscription: Subscription
) : BaseData()
