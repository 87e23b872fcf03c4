/*
 * Captures a modifier and two flag ints and replays Composer_bridge.SubscriptionHistoryEmptyItem
 * on invoke. The int argument is unused, default passes through as is, and changed gets its lowest
 * bit set first.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SubscriptionHistoryEmptyItemContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        Composer_bridge.SubscriptionHistoryEmptyItem(modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
