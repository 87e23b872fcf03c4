/*
 * Stateless singleton no-argument handler; invoking it has no effect.
 */
package com.garsarel.subscriptions.ui.screens

internal object SubscriptionHistoryLambda2Inner1 : Function0<Unit> {
    override fun invoke() {
    }
}
