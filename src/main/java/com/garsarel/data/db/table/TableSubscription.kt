/*
 * Turns API subscription responses into local table rows. Each Subscription becomes a
 * TableSubscription keyed by a freshly generated UUID. Its transactions and SD cards become child
 * rows that point back to that UUID. Date fields arrive as ISO strings and are parsed into Date
 * values during conversion.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.Subscription
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date
import java.util.UUID

data class TableSubscription(
    val id: UUID,
    val subscription_id: Long,
    val plan_id: Long,
    val plan_name: String?,
    val grade_group_id: Long,
    val grade_id: Long?,
    val learner_id: Long,
    val preferred_delivery_day: String?,
    val deliver_to_fullname: String?,
    val deliver_to_phone: String?,
    val delivery_instruction: String?,
    val shipping_fee: Double,
    val taxes: Double,
    val total: Double,
    val currency: String,
    val start_at: Date,
    val end_at: Date,
    val duration_in_days: Long,
    val amount_usd: Double,
    val amount_ngn: Double,
    val activated_at: Date?,
    val sd_card_number: String?,
    val free_subscription: Boolean,
    val expired: Boolean,
    val status: String?,
    val streaming_only: Boolean
) {
    /**
     * The UUID is random on every call, so converting the same response twice gives two rows with
     * different keys, while subscription_id keeps the server's id. start_at and end_at are parsed
     * unconditionally, but activated_at stays null when absent.
     */
    constructor(subscription: Subscription) : this(
        UUID.randomUUID(),
        subscription.id,
        subscription.plan_id,
        subscription.plan_name,
        subscription.grade_group_id,
        subscription.grade_id,
        subscription.learner_id,
        subscription.preferred_delivery_day,
        subscription.deliver_to_fullname,
        subscription.deliver_to_phone,
        subscription.delivery_instruction,
        subscription.shipping_fee,
        subscription.taxes,
        subscription.total,
        subscription.currency,
        subscription.start_at.fromISOFormat(),
        subscription.end_at.fromISOFormat(),
        subscription.duration_in_days,
        subscription.amount_usd,
        subscription.amount_ngn,
        subscription.activated_at?.fromISOFormat(),
        subscription.sd_card_number,
        subscription.free_subscription,
        subscription.expired,
        subscription.status,
        subscription.streaming_only
    )

    companion object {
        // Collects all three row kinds into one SubscriptionWrapper, keeping input order within
        // each list.
        fun List<Subscription>.toSubscriptionWrapper(): SubscriptionWrapper {
            val subscriptions = mutableListOf<TableSubscription>()
            val transactions = mutableListOf<TableTransaction>()
            val sdCards = mutableListOf<TableSdCard>()

            forEach {
                // The row is built before its children so they can reference its generated id.
                val localSubscription = TableSubscription(it)
                subscriptions.add(localSubscription)

                it.transactions.forEach { transaction ->
                    transactions.add(TableTransaction(localSubscription.id, transaction))
                }

                // A null sd_cards list adds no rows, just like an empty one.
                val localSdCards: List<TableSdCard>? = it.sd_cards?.map { sdCard ->
                    TableSdCard(localSubscription.id, sdCard)
                }

                if (localSdCards != null) {
                    sdCards.addAll(localSdCards)
                }
            }

            // For example, one subscription with two transactions and null sd_cards yields lists
            // of sizes one, two and zero.
            return SubscriptionWrapper(subscriptions, transactions, sdCards)
        }
    }
}
