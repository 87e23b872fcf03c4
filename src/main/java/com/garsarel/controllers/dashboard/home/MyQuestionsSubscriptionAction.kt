/*
 * Handles the purchase action from the My Questions subscription dialog. It logs the
 * subscription-start event and two tracking events, closes the chat subscribe dialog if it is
 * shown, and then opens WhySubscribeActivity.
 */
package com.garsarel.controllers.dashboard.home

import android.content.Intent
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import org.jetbrains.anko.bundleOf

/**
 * React to an action of the My Questions subscription dialog.
 */
internal class MyQuestionsSubscriptionAction(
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

        fragment.appAnalytics.trackAdjust("i8qerw")
        fragment.appAnalytics.trackWebEngage("My_Question_Nav")

        // The dismiss runs only when the dialog is showing.
        if (fragment.chatSubscribeDialog.isVisible) fragment.chatSubscribeDialog.dismiss()

        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                WhySubscribeActivity::class.java
                )
        )
    }
}
