/*
 * Lazy-list item whose only content is the empty-history widget, so it needs a LazyItemScope
 * receiver.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garsarel.subscriptions.ui.widgets.HistoryEmpty

internal val SubscriptionHistoryLambda1: @Composable LazyItemScope.() -> Unit = {
    HistoryEmpty()
}
