/*
 * Exposes, as a read-only state flow, whether the phone number is virtual, and reports screen and
 * button analytics. Creating the view model starts collecting check results in its scope and logs
 * one screen view. Button clicks are sent later as events.
 */
package com.garsarel.menuscreen.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.CheckVirtualPhoneNumber
import unnamed.VirtualNumberSuccess

class AccountAndPrivacyScreenViewModel(
    private val checkVirtualPhoneNumber: CheckVirtualPhoneNumber,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts as true, so observers see a virtual number until a check succeeds.
     */
    private val virtualNumberState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val virtualNumberFlow  = virtualNumberState.asStateFlow()

    init {

        // Only successful results update the state; other results keep the last value.
        viewModelScope.launch {
            // The collection runs until the view model scope is cancelled, which happens when the
            // view model is cleared.
            checkVirtualPhoneNumber.collectLatest {state->
                if (state is VirtualNumberSuccess) {
                    virtualNumberState.value = state.isVirtualNumber
                }
            }
        }

        analyticsTracker.trackScreen(
            screenName = "Account and Privacy",
            params = mapOf(
                "page_id" to "account_and_privacy_screen",
                "page_name" to "Account and Privacy"
            ),
        )
    }

    /**
     * Every button shares one event name, so only the id and name tell buttons apart.
     */
    fun trackButtonClick(event: AccountAndPrivacyButtonClickEvent) {
        analyticsTracker.trackEvent(
            eventName = AnalyticsEvent.UeButtonClick.eventName,
            params = mapOf(
                "button_id" to event.buttonId,
                "button_name" to event.buttonName
            )
        )
    }

}
