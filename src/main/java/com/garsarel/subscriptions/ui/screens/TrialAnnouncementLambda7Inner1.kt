/*
 * Singleton click handler that takes a SubscriptionItemState and performs no action.
 */
package com.garsarel.subscriptions.ui.screens

import unnamed.SubscriptionItemState

internal object TrialAnnouncementLambda7Inner1 : Function1<SubscriptionItemState, Unit> {
    override fun invoke(item: SubscriptionItemState) {
    }
}
