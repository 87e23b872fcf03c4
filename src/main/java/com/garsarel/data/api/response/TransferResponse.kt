/*
 * Declares the ten read-only payment properties a transfer response exposes, leaving storage to
 * subclasses such as TransactionResponse.
 */
package com.garsarel.data.api.response

abstract class TransferResponse {
    abstract val id: Long
    abstract val reference: String
    abstract val email: String
    abstract val payment_mode: String
    abstract val amount: Long
    abstract val currency: String
    abstract val payment_gateway: String
    abstract val subscription_id: Long
    abstract val learner_id: Long
    abstract val agent_id: String?
}
