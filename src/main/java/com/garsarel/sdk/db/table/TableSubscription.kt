/*
 * Turns subscription API responses into flat rows for local storage. The secondary constructor
 * builds one row per response, gives it a fresh random UUID key, sets missing fees, taxes or total
 * to zero and a missing currency to "NGN", and parses date strings with DateParser. The companion
 * extension walks a response list and passes each row's UUID to every transaction and SD card row
 * built from that response, which links children to their parent. It returns all three lists
 * together in a SubscriptionWrapper.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.Subscription
import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable
import unnamed.DateParser
import unnamed.DateSerializer
import unnamed.UUIDSerializer

/**
 * The id field is a local key and is separate from subscription_id, which holds the server's id.
 * Because the constructor draws a new random id each time, converting the same response twice
 * gives two rows with different keys.
 */
@Serializable
data class TableSubscription(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val subscription_id: Long,
    val plan_id: Long,
    val plan_name: String? = null,
    val grade_group_id: Long,
    val grade_id: Long? = null,
    val learner_id: Long,
    val preferred_delivery_day: String? = null,
    val deliver_to_fullname: String? = null,
    val deliver_to_phone: String? = null,
    val delivery_instruction: String? = null,
    val shipping_fee: Double,
    val taxes: Double,
    val total: Double,
    val currency: String,
    @Serializable(with = DateSerializer::class)
    val start_at: Date,
    @Serializable(with = DateSerializer::class)
    val end_at: Date,
    val duration_in_days: Long,
    val amount_usd: Double,
    val amount_ngn: Double,
    @Serializable(with = DateSerializer::class)
    val activated_at: Date? = null,
    val sd_card_number: String? = null,
    val free_subscription: Boolean,
    val expired: Boolean,
    val status: String? = null,
    val streaming_only: Boolean
) {

    // Constructor for creating an instance from API response
    constructor(subscription: Subscription) : this(
        id = UUID.randomUUID(),
        subscription_id = subscription.id,
        plan_id = subscription.plan_id,
        plan_name = subscription.plan_name,
        grade_group_id = subscription.grade_group_id,
        grade_id = subscription.grade_id,
        learner_id = subscription.learner_id,
        preferred_delivery_day = subscription.preferred_delivery_day,
        deliver_to_fullname = subscription.deliver_to_fullname,
        deliver_to_phone = subscription.deliver_to_phone,
        delivery_instruction = subscription.delivery_instruction,
        shipping_fee = subscription.shipping_fee?.toDouble() ?: 0.0,
        taxes = subscription.taxes?.toDouble() ?: 0.0,
        total = subscription.total?.toDouble() ?: 0.0,
        currency = subscription.currency ?: "NGN",  // Provide a default value if currency is null
        start_at = DateParser.parse(subscription.start_at),
        end_at = DateParser.parse(subscription.end_at),
        duration_in_days = subscription.duration_in_days,
        amount_usd = subscription.amount_usd.toDouble(),
        amount_ngn = subscription.amount_ngn.toDouble(),
        activated_at = subscription.activated_at?.let { DateParser.parse(it) },
        sd_card_number = subscription.sd_card_number,
        free_subscription = subscription.free_subscription,
        expired = subscription.expired,
        status = subscription.status,
        streaming_only = subscription.streaming_only
    )

    /**
     * The extension is a member of the companion object, so a caller needs it in scope, for
     * example by importing it through TableSubscription.Companion.
     */
    companion object {
        // Method to map API response to database entities
        fun List<Subscription>.toSubscriptionWrapper(): SubscriptionWrapper {
            // All three lists grow in input order. An empty input list gives a wrapper of three
            // empty lists.
            val tempSubscriptions: MutableList<TableSubscription> = mutableListOf()
            val tempTransactions: MutableList<TableTransaction> = mutableListOf()
            val tempSdCards: MutableList<TableSdCard> = mutableListOf()

            this.forEach { subscriptionResponse ->
                // Convert Subscription response to TableSubscription entity
                val subscription = TableSubscription(subscriptionResponse)

                // Child rows below store subscription.id, the generated UUID, and not the server's
                // subscription_id.
                tempSubscriptions.add(subscription)

                // Convert and add each Transaction to tempTransactions
                subscriptionResponse.transactions.forEach { transactionResponse ->
                    val tableTransaction = TableTransaction(subscription.id, transactionResponse)
                    // transactions is read without a null check, while sd_cards is read with a
                    // safe call. A null sd_cards list adds no card rows.
                    tempTransactions.add(tableTransaction)
                }

                // Convert and add each SdCard to tempSdCards
                subscriptionResponse.sd_cards?.forEach { sdCard ->
                    val tableSdCard = TableSdCard(subscription.id, sdCard)
                    tempSdCards.add(tableSdCard)
                }
            }

            // For example, two responses, one with three transactions and no cards and one with
            // one transaction and two cards, give two subscriptions, four transactions and two
            // cards.
            return SubscriptionWrapper(tempSubscriptions, tempTransactions, tempSdCards)
        }
    }
}
