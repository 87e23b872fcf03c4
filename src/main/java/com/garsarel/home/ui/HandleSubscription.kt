/*
 * Copies the subscription from a successful fetch into both the UI state and the header state;
 * loading and error states change neither.
 */
package com.garsarel.home.ui

import com.garsarel.sdk.api.response.Subscription

private fun HomeScreenViewModel.handleSubscription(mc: FetchState){
    if (mc is FetchState.Success) {
        uiState.value = uiState.value.copy(subscription = mc.data as Subscription?)
        headerState.value = headerState.value.copy(subscription = (mc.data as Subscription?))
    }
}
