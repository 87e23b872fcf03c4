/*
 * Bundles subscription, transaction and SD card table rows into one serializable value.
 */
package com.garsarel.sdk.db.table

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionWrapper(
    val subscriptions: List<TableSubscription>,
    val transactions: List<TableTransaction>,
    val sdCards: List<TableSdCard>
)
