/*
 * Logs a subscription-started analytics event tagged with the exhausted-subscription button entry
 * point, opens WhySubscribeActivity, then dismisses the download subscription dialog when it is
 * visible.
 */
package com.garsarel.controllers.subject

import android.content.Context
import android.content.Intent
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import org.jetbrains.anko.bundleOf

internal class SubjectFragmentDownloadSubscriptionAction(
    private val fragment: SubjectFragment,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        // The event is logged before the activity starts, so it is recorded even if the launch
        // fails.
        fragment.appAnalytics.logEventAll(
            "ul_subscription_started",
            bundleOf("entry_point" to "subscription_exhausted_button")
        )
        context.startActivity(
            Intent(
                fragment.requireActivity(),
                WhySubscribeActivity::class.java,
            )
        )
        if (fragment.downloadSubscribeDialog.isVisible) {
            fragment.downloadSubscribeDialog.dismissAllowingStateLoss()
        }
    }

}
