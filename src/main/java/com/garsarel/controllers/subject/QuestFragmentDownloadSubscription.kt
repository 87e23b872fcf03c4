/*
 * Logs a subscription-start event, opens WhySubscribeActivity, then dismisses
 * downloadSubscribeDialog only if it is visible.
 */
package com.garsarel.controllers.subject

import android.content.Context
import android.content.Intent
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import org.jetbrains.anko.bundleOf

fun QuestFragment.openWhySubscribe(context: Context) {
	// The event is logged before navigation, so it is recorded even if startActivity throws.
	appAnalytics.logEventAll(
		"ul_subscription_started", bundleOf(
			"entry_point" to "subscription_exhausted_button"
		)
	)
	context.startActivity(Intent(requireActivity(), WhySubscribeActivity::class.java))
	if (downloadSubscribeDialog.isVisible) {
		downloadSubscribeDialog.dismissAllowingStateLoss()
	}
}
