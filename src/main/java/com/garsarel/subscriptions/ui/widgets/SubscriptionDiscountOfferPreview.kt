/*
 * Accepts a Long discount and ignores it, so invoking it does nothing.
 */
package com.garsarel.subscriptions.ui.widgets

import kotlin.jvm.functions.Function1

object SubscriptionDiscountOfferPreview : Function1<Long, Unit> {
    override fun invoke(discount: Long) {
    }
}
