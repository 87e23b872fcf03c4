/*
 * A single shared Function0 whose invoke returns at once without doing anything.
 */
package com.garsarel.subscriptions.ui.widgets

internal object SubscriptionHistoryNoopClick : Function0<Unit> {
    override fun invoke() {
    }
}
