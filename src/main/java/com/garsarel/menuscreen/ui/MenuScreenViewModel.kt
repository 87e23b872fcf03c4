/*
 * Holds the menu screen's UI state in a MutableStateFlow, seeded once from the learner passed in
 * and from the monitor's current connectivity. Two coroutines started in init then keep it
 * current. One feeds later connectivity changes through dispatchAction. The other applies each
 * successful learner status to the avatar and name. dispatchAction is the single entry for screen
 * actions: it restarts learner collection on Refresh, then folds the action into state with
 * reduce.
 */
package com.garsarel.menuscreen.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.analytics.AnalyticsEvent
import com.garsarel.sdk.api.response.Learner
import com.garsarel.sdk.connectivity_util.InternetConnectivityMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.LearnerStatus
import unnamed.ScreenAction
import unnamed.UiState
import unnamed.reduce

class MenuScreenViewModel(
    internetConnectivityMonitor: InternetConnectivityMonitor,
    loggedInUser: Learner?,
    private val loggedInLearner: Flow<LearnerStatus<Learner>>,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Read-only view of the monitor's connectivity state, exposed to the UI and also collected in
     * init.
     */
    val connectivityFlow = internetConnectivityMonitor.connectivity.asStateFlow()

    /**
     * Seed values: with no learner, avatarUrl is empty, gradeId is -1 and isPremium is false.
     * isOffline is true for any current reading other than true, so a null reading counts as
     * offline.
     */
    private val uiState = MutableStateFlow(
        UiState(
            avatarUrl = loggedInUser?.avatar_url ?: "",
            name = "${loggedInUser?.firstname} ${loggedInUser?.lastname}",
            isOffline = internetConnectivityMonitor.connectivity.value != true,
            gradeId = loggedInUser?.grade?.id?.toInt() ?: -1,
            isPremium = loggedInUser?.premium ?: false
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Skip the current value; only react to later connectivity changes.
            connectivityFlow.drop(1).collect { isConnected ->
                dispatchAction(ScreenAction.ConnectivityChanged(isConnected))
            }
        }
        analyticsTracker.trackScreen(
            screenName = "More Menu Screen",
            params = mapOf(
                "page_id" to "more_menu_screen",
                "page_name" to "More Menu Screen"
            )
        )
        getLoggedInLearner()
    }

    private fun getLoggedInLearner() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older status as soon as a newer one
            // arrives.
            loggedInLearner.collectLatest { learnerStatus ->
                withContext(Dispatchers.Main) {
                    // Only Success changes state; Error and Loading leave the last shown avatar
                    // and name in place.
                    when (learnerStatus) {
                        is LearnerStatus.Success -> {
                            // The avatar prefers avatar_url, then avatar, then an empty string;
                            // gradeId and isPremium keep their seeded values.
                            uiState.value = uiState.value.copy(
                                avatarUrl = learnerStatus.learner.avatar_url ?: learnerStatus.learner.avatar ?: "",
                                name = "${learnerStatus.learner.firstname} ${learnerStatus.learner.lastname}"
                            )
                        }
                        is LearnerStatus.Error -> {
                        }
                        is LearnerStatus.Loading -> {}
                    }

                }
            }
        }
    }

    /**
     * Sends the enum entry's id and display name as parameters of the shared button-click event.
     */
    fun trackButtonClick(moreMenuButtonClickEvent: MoreMenuButtonClickEvent) {
        analyticsTracker.trackEvent(
            eventName = AnalyticsEvent.UeButtonClick.eventName,
            params = mapOf(
                "button_id" to moreMenuButtonClickEvent.buttonId,
                "button_name" to moreMenuButtonClickEvent.buttonName
            )
        )
    }

    fun dispatchAction(action: ScreenAction) {
        when (action) {
            // Refresh starts a new collection of the learner flow alongside any that are already
            // running.
            ScreenAction.Refresh -> getLoggedInLearner()
            else -> {}
        }
        // Every action, Refresh included, is also passed through reduce after the side effect
        // above.
        uiState.value = reduce(uiState.value, action)
    }
}
