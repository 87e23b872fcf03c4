/*
 * Captures a title, a subtitle and a flag int so that invoke can replay
 * Composer_bridge.SubscriptionHistoryDetailItem on the given composer, passing the flags with
 * their lowest bit set.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SubscriptionHistoryDetailItemContent(
    private val title: String,
    private val subtitle: String,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        Composer_bridge.SubscriptionHistoryDetailItem(title, subtitle, composer, updateChangedFlags(changed or 1))
    }
}
