package com.garsarel.controllers.dashboard.home

/**
 * Collects the activity's internet connectivity state and updates the UI
 * on every change.
 *
 * @see InternetConnectivityCollector
 */
internal suspend fun HomeFragment.observeInternetConnectivity(offlineDisabledAlpha: Float) {
    // Returns without collecting when there is no activity or no connectivity state.
    val activity = baseActivity ?: return
    val state = activity.internetConnectivityState ?: return
    // collect suspends until the calling coroutine is cancelled, so code after this call waits.
    state.collect(InternetConnectivityCollector(this, offlineDisabledAlpha))
}
