/*
 * Wraps another callback as its own Function0 and passes each invocation straight on to it.
 */
package com.garsarel.subscriptions.ui.widgets

internal class SubscriptionHistoryClickForwarder(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
