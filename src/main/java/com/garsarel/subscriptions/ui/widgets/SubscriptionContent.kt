/*
 * Captures one Subscription call's modifier, subscription and flag masks so the Compose runtime
 * can replay that call as a restart lambda when its scope is invalidated.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.garsarel.sdk.api.response.Subscription

// Recomposes Subscription with the arguments it was first called with.
internal class SubscriptionContent(
    private val modifier: Modifier,
    private val subscription: Subscription,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The runtime's Int argument is ignored; or 1 sets the lowest changed bit before the replay,
     * and default passes through unchanged.
     */
    override fun invoke(
        composer: Composer,
        int: Int
    ) {
        Subscription(
            modifier = modifier,
            subscription = subscription,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
