/*
 * Singleton handler taking no arguments whose invocation does nothing.
 */
package com.garsarel.subscriptions.ui.screens

internal object SubscriptionHistoryLambda3Inner1 : Function0<Unit> {
    override fun invoke() {
    }
}
