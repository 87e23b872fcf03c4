/*
 * Groups subscription, transaction and SD card table rows into one value.
 */
package com.garsarel.data.db.table

data class SubscriptionWrapper(
    val subscriptions: List<TableSubscription>,
    val transactions: List<TableTransaction>,
    val sdCards: List<TableSdCard>
)
