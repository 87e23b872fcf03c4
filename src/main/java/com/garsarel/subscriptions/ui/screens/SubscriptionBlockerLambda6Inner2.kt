/*
 * Singleton close handler that accepts any SubscriptionBlockerEvent and has no effect.
 */
package com.garsarel.subscriptions.ui.screens

import unnamed.SubscriptionBlockerEvent

internal object SubscriptionBlockerLambda6Inner2 : Function1<SubscriptionBlockerEvent, Unit> {
    override fun invoke(event: SubscriptionBlockerEvent) {
    }
}
