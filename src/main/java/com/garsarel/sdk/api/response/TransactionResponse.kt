/*
 * Holds one decoded transaction record and supplies every value that TransferResponse declares.
 * Nullable fields default to null, so input without them still decodes.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

/**
 * Property names are used unchanged as serialized keys, so these snake_case names must match the
 * payload's keys.
 */
@Serializable
data class TransactionResponse(
    override val id: Long,
    override val reference: String,
    override val email: String? = null,
    override val payment_mode: String? = null,
    override val amount: Double,
    override val currency: String,
    override val payment_gateway: String,
    override val subscription_id: Long,
    override val learner_id: Long,
    override val agent_id: String? = null
) : TransferResponse()
