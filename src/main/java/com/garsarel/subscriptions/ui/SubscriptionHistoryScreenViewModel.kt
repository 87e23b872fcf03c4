/*
 * Holds the active subscription as a list for a history screen. getActiveSubscription collects the
 * data store's active-subscription flow and republishes each emission into subscriptionsState,
 * which stays empty until that call.
 */
package com.garsarel.subscriptions.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppDataStore

class SubscriptionHistoryScreenViewModel(
    private val dataStore: AppDataStore,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    private val subscriptions = MutableStateFlow<List<SubscriptionInfo>>(emptyList())
    val subscriptionsState: StateFlow<List<SubscriptionInfo>> = subscriptions.asStateFlow()

    /**
     * Each call launches another collector in viewModelScope, which runs until the flow completes
     * or the ViewModel is cleared. A null emission becomes an empty list and a non-null one
     * becomes a single-item list.
     */
    fun getActiveSubscription() {
        viewModelScope.launch {
            dataStore.activeSubscription().collect { subscription ->
                subscriptions.value = listOfNotNull(subscription)
            }
        }
    }
}
