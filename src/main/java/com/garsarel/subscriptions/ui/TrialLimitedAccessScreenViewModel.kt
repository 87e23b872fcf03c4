/*
 * Supports a trial limited access screen. It logs the screen view on creation, holds a fixed list
 * of benefit entries for the screen, and logs a button click event chosen by whether the close
 * button was pressed.
 */
package com.garsarel.subscriptions.ui

import androidx.lifecycle.ViewModel
import com.garsarel.R
import com.garsarel.analytics.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.BenefitItem

class TrialLimitedAccessScreenViewModel(
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    init {
        analyticsTracker.trackScreenView(
            "Trial Limited Access",
            mapOf("page_id" to "trial_limited_access", "page_name" to "Trial Limited Access")
        )
    }

    /**
     * Built once per instance. Each entry pairs a string resource with a flag, which is false for
     * the first three entries and true for the last four.
     */
    val benefits = listOf(
        BenefitItem(R.string.homework_help, false),
        BenefitItem(R.string.get_learning_reports, false),
        BenefitItem(R.string.downloads_for_offline_use, false),
        BenefitItem(R.string.unlimited_live_lessons, true),
        BenefitItem(R.string.access_to_video_library, true),
        BenefitItem(R.string.exams_and_tests, true),
        BenefitItem(R.string.multiplayer_quiz, true)
    )

    /**
     * isClose false logs trial_limited_access_subscribe_now.
     */
    fun trackButtonClick(isClose: Boolean) {
        analyticsTracker.trackEvent(
            AnalyticsEvent.UeButtonClick.eventName, mapOf(
                "button_id" to if (isClose) "trial_limited_access_close" else "trial_limited_access_subscribe_now",
                "button_name" to if (isClose) "Trial Limited Access Close" else "Trial Limited Access Subscribe Now"
            )
        )
    }
}
