/*
 * Drives a trial announcement screen through BaseViewModel's state, action and effect hooks. It
 * logs a screen view on creation, starts from TrialAnnouncementState, and turns a button click
 * into an analytics event followed by a dismiss effect.
 */
package com.garsarel.subscriptions.ui

import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.sdk.viewmodel.BaseViewModel
import unnamed.AnalyticsTracker
import unnamed.TrialAnnouncementAction
import unnamed.TrialAnnouncementButtonClick
import unnamed.TrialAnnouncementDismiss
import unnamed.TrialAnnouncementState
import unnamed.ViewAction
import unnamed.ViewState

class TrialAnnouncementScreenViewModel(
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    init {
        analyticsTracker.trackScreenView(
            "Trial Annoucement",
            mapOf("page_id" to "trial_annoucement", "page_name" to "Trial Annoucement")
        )
    }

    override fun createInitialState(): ViewState = TrialAnnouncementState()

    override suspend fun handleAction(action: ViewAction) {
        // Every incoming action is cast to TrialAnnouncementAction, so any other action type
        // throws ClassCastException. For example, isClose true logs trial_announcement_close and
        // false logs trial_announcement_continue.
        when (val clickAction = action as TrialAnnouncementAction) {
            is TrialAnnouncementButtonClick -> {
                val isClose = clickAction.isClose
                analyticsTracker.trackEvent(
                    AnalyticsEvent.UeButtonClick.eventName, mapOf(
                        "button_id" to if (isClose) "trial_announcement_close" else "trial_announcement_continue",
                        "button_name" to if (isClose) "Trial Announcement Close" else "Trial Announcement Continue"
                    )
                )
                // Sent after the event is logged, for both buttons.
                setEffect { TrialAnnouncementDismiss }
            }
        }
    }

}
