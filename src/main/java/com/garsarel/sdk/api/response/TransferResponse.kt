/*
 * Declares the shared shape of a transfer record, which concrete responses such as
 * TransactionResponse fill in through their constructor properties.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
abstract class TransferResponse {
    abstract val amount: Double
    abstract val currency: String
    abstract val id: Long
    /**
     * This one, email and payment_mode are the only nullable members.
     */
    abstract val agent_id: String?
    abstract val email: String?
    abstract val learner_id: Long
    abstract val reference: String
    abstract val subscription_id: Long
    abstract val payment_gateway: String
    abstract val payment_mode: String?
}
