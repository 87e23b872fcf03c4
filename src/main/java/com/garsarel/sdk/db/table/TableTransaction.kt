/*
 * Holds one payment transaction as a serializable local table row tied to a local subscription
 * UUID, and can build that row from an API Transaction response through its secondary constructor.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Transaction
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.UUIDSerializer

/**
 * UUID fields need UUIDSerializer because kotlinx.serialization has no built-in serializer for
 * java.util.UUID.
 */
@Serializable
data class TableTransaction(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    @Serializable(with = UUIDSerializer::class)
    val local_subscription_id: UUID,
    val transaction_id: Long,
    val reference: String? = null,
    val status: String,
    val payment_mode: String,
    val amount: Double,
    val currency: String,
    val payment_gateway: String,
    val subscription_id: Long,
    val learner_Id: Long
) {
    constructor(local_subscription_id: UUID, transaction: Transaction) : this(
        id = UUID.randomUUID(),
        local_subscription_id = local_subscription_id,
        transaction_id = transaction.id,
        reference = transaction.reference,
        status = transaction.status,
        payment_mode = transaction.payment_mode ?: "",
        amount = transaction.amount.toDouble(),
        currency = transaction.currency,
        payment_gateway = transaction.payment_gateway ?: "",
        subscription_id = transaction.subscription_id,
        learner_Id = transaction.learner_id
    )


}
