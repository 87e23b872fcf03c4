/*
 * Keeps one Subscription and a flag int so that invoke can repeat
 * Composer_bridge.SubscriptionHistoryItem on the composer it is given. The flags get their lowest
 * bit set, and the int argument is ignored.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.sdk.api.response.Subscription

internal class SubscriptionHistoryItemArgsContent(
    private val subscription: Subscription,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        Composer_bridge.SubscriptionHistoryItem(subscription, composer, updateChangedFlags(changed or 1))
    }
}
