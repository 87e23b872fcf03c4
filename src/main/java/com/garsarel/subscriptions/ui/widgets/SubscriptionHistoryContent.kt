/*
 * Stores a modifier, a click callback and two flag ints so that a later invoke with a composer
 * repeats one Composer_bridge.SubscriptionHistory call. The int given to invoke is ignored, and
 * default goes through unchanged.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class SubscriptionHistoryContent(
    private val modifier: Modifier,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        // Or-ing 1 sets the lowest flag bit before updateChangedFlags, e.g. 0 becomes 1 and 6
        // becomes 7.
        Composer_bridge.SubscriptionHistory(modifier, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
