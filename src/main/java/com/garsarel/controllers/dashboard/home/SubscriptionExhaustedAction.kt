/*
 * Handles the action of the subscription exhaustion dialog. It logs the subscription-start event,
 * closes the chat subscribe dialog when it is visible, and then opens WhySubscribeActivity. Unlike
 * the My Questions action, it sends no extra tracking events.
 */
package com.garsarel.controllers.dashboard.home

import android.content.Intent
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import org.jetbrains.anko.bundleOf

/**
 * React to an action of the subscription exhaustion dialog.
 */
internal class SubscriptionExhaustedAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.appAnalytics.logEventAll(
            "ul_subscription_started",
            bundleOf(
                Pair("buy_learning_plan_button", "buy_learning_plan_button"),
                Pair("entry_point", "subscription_exhausted_button")
            )
        )

        if (fragment.chatSubscribeDialog.isVisible) fragment.chatSubscribeDialog.dismiss()

        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                WhySubscribeActivity::class.java
            )
        )
    }
}
