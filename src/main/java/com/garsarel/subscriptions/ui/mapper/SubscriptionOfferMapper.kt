/*
 * Declares a mapper class with no constructor parameters whose only member is a private two-value
 * enum.
 */
package com.garsarel.subscriptions.ui.mapper

class SubscriptionOfferMapper() {
    private enum class PlanType {
        STRIKE, DISCOUNT
    }
}
