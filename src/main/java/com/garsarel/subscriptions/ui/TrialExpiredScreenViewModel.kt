/*
 * Logs analytics for a trial expired screen: one screen view per ViewModel instance, and a button
 * click event whose id and name depend on which button was pressed.
 */
package com.garsarel.subscriptions.ui

import androidx.lifecycle.ViewModel
import com.garsarel.analytics.AnalyticsEvent
import unnamed.AnalyticsTracker

class TrialExpiredScreenViewModel(
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    init {
        analyticsTracker.trackScreenView(
            "Trial Expired",
            mapOf("page_id" to "trial_expired", "page_name" to "Trial Expired")
        )
    }

    /**
     * isClose true logs trial_expired_close; false logs trial_expired_talk_with_agent.
     */
    fun trackButtonClick(isClose: Boolean) {
        analyticsTracker.trackEvent(
            AnalyticsEvent.UeButtonClick.eventName, mapOf(
                "button_id" to if (isClose) "trial_expired_close" else "trial_expired_talk_with_agent",
                "button_name" to if (isClose) "Trial Expired Close" else "Trial Expired Talk with Agent"
            )
        )
    }
}
