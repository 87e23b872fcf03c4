/*
 * Stores a modifier and flag masks so the Compose runtime can rerun SubscriptionOfferPlaceholder
 * through invoke when its scope is invalidated.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes SubscriptionOfferPlaceholder with the arguments it was first called with.
internal class SubscriptionOfferPlaceholderContent(private val modifier: Modifier, private val changed: Int, private val default: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // The runtime's Int is ignored, and the lowest changed bit is forced on.
        SubscriptionOfferPlaceholder(modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
