/*
 * Flips the held MutableState's boolean on each invoke, so two calls in a row restore the original
 * value.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.runtime.MutableState

internal class SubscriptionHistoryItemToggleClick(
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
