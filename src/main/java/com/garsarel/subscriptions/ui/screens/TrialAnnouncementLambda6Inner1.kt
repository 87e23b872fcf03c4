/*
 * Singleton item-click handler that receives a SubscriptionItemState and leaves it unused.
 */
package com.garsarel.subscriptions.ui.screens

import unnamed.SubscriptionItemState

internal object TrialAnnouncementLambda6Inner1 : Function1<SubscriptionItemState, Unit> {
    override fun invoke(item: SubscriptionItemState) {
    }
}
