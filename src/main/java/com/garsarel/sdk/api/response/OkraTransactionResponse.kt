/*
 * Holds a decoded transfer record by filling the TransferResponse fields and adding an optional
 * instalment; agent_id and instalment default to null, so the payload may omit them.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class OkraTransactionResponse(
    override val id: Long,
    override val reference: String,
    override val email: String,
    override val payment_mode: String,
    override val amount: Double,
    override val currency: String,
    override val payment_gateway: String,
    override val subscription_id: Long,
    override val learner_id: Long,
    override val agent_id: String? = null,
    val instalment: OkraInstalment? = null
) : TransferResponse()
