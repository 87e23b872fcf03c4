/*
 * Feeds a subscription management screen from three sources: the data store's active subscription
 * wrapped in SubscriptionState, the connectivity monitor mirrored into an offline flag, and raw
 * subscription data exposed as a string. The init block starts both collectors in viewModelScope
 * and logs one screen view per ViewModel instance.
 */
package com.garsarel.subscriptions.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.sdk.connectivity_util.ConnectivityMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppDataStore
import unnamed.SubscriptionState

class SubscriptionScreenViewModel(
    private val dataStore: AppDataStore,
    internetConnectivityMonitor: ConnectivityMonitor,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts as SubscriptionState(null) so the screen has a value before the data store first
     * emits.
     */
    private val subscriptionInfo = MutableStateFlow(SubscriptionState(null))

    // Expose monitor state publicly
    val isConnected: StateFlow<Boolean?> = internetConnectivityMonitor.isConnected.asStateFlow()
    private val isOffline = MutableStateFlow(false)
    val isOfflineState: StateFlow<Boolean> = isOffline.asStateFlow()

    val subscriptionInfoState: StateFlow<SubscriptionState> = subscriptionInfo.asStateFlow()

    init {
        viewModelScope.launch {
            dataStore.activeSubscription().collect { subscription ->
                subscriptionInfo.value = SubscriptionState(subscription)
            }
        }
        viewModelScope.launch {
            // This collects the connectivity value, so later changes also
            // update isOffline. A null value (not yet known) counts as offline.
            isConnected.collect { connected ->
                isOffline.value = connected != true
            }
        }
        analyticsTracker.trackScreenView(
            "Manage Subscriptions",
            mapOf("page_id" to "manage_subscriptions", "page_name" to "Manage Subscriptions")
        )
    }

    /**
     * This is initialized after the init block, because property initializers run in declaration
     * order. WhileSubscribed() collects upstream only while the screen has subscribers, and the
     * value reads "" until the first emission arrives.
     */
    val dataStoreValue: StateFlow<String> = (dataStore.subscriptionData().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        initialValue = ""
    ))
}
