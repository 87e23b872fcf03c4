/*
 * Stores a payment transaction from the API response as a Room row, tied to a locally generated
 * subscription through local_subscription_id.
 */
package com.garsarel.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.Transaction
import java.util.UUID

@Entity
data class TableTransaction(
    @PrimaryKey
    val id: UUID,
    val local_subscription_id: UUID,
    val transaction_id: Long,
    val reference: String?,
    val status: String,
    val payment_mode: String,
    val amount: Double,
    val currency: String,
    val payment_gateway: String,
    val subscription_id: Long,
    val learner_Id: Long,
) {
    /**
     * Each call draws a fresh random key, so converting the same API transaction twice gives two
     * rows; transaction_id keeps the server's id. A null payment_mode or payment_gateway is stored
     * as an empty string, while reference stays nullable.
     */
    constructor(local_subscription_id: UUID, transaction: Transaction) : this(
        id = UUID.randomUUID(),
        local_subscription_id = local_subscription_id,
        transaction_id = transaction.id,
        reference = transaction.reference,
        status = transaction.status,
        payment_mode = transaction.payment_mode ?: "",
        amount = transaction.amount,
        currency = transaction.currency,
        payment_gateway = transaction.payment_gateway ?: "",
        subscription_id = transaction.subscription_id,
        learner_Id = transaction.learner_id
    )
}
