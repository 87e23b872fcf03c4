/*
 * Connects the stateless UIContent to a Hilt-provided SubscriptionScreenViewModel, which this
 * function uses only for its analyticsTracker. The view state and the action handler come from the
 * caller; the offline flag and mobile number are read from that view state. Each analytics
 * callback becomes a tracker call with a fixed event name and property map.
 */
package com.garsarel.subscriptions.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.garsarel.analytics.AnalyticsEvent
import unnamed.SubscriptionScreenAction
import unnamed.SubscriptionScreenViewState
import unnamed.logEvent

@Composable
fun SubscriptionScreen(
    subscriptionScreenViewState: SubscriptionScreenViewState,
    onSubscriptionScreenAction: (SubscriptionScreenAction) -> Unit,
) {
    val scrollState = rememberLazyListState()
    val isOffline = subscriptionScreenViewState.isOffline
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same view model and tracker.
    val subscriptionViewModel = hiltViewModel<SubscriptionScreenViewModel>()
    val learnerMobile = subscriptionScreenViewState.learnerMobile

    // Contact-support logging takes the ContactUsButtonClickEvent passed in by UIContent and sends
    // its buttonId and buttonName as properties of the Manage subscriptions event.
    UIContent(
        scrollState = scrollState,
        learnerMobile = learnerMobile,
        isOffline = isOffline,
        subscriptionScreenViewState = subscriptionScreenViewState,
        onSubscriptionScreenAction = onSubscriptionScreenAction,
        logSubscriptionStarted = {
            subscriptionViewModel.analyticsTracker.trackEvent(
                AnalyticsEvent.UeSubscriptionStarted.eventName,
                mapOf(
                    "entry_point" to "buy_learning_plan_button",
                ),
            )
        },
        logActivateBundlePlan = {
            subscriptionViewModel.analyticsTracker.logEvent(AnalyticsEvent.UeSubscriptionActivateBundle.eventName)
        },
        logHistoryScreenClickEvent = {
            subscriptionViewModel.analyticsTracker.trackEvent(
                "Subscription History",
                mapOf(
                    "button_id" to "subscription_history",
                    "button_name" to "Subscription History",
                ),
            )
        },
        logContactSupportClickEvent = {
            subscriptionViewModel.analyticsTracker.trackEvent(
                "Manage subscriptions",
                mapOf(
                    "button_id" to it.buttonId,
                    "button_name" to it.buttonName,
                ),
            )
        },
    )
}
