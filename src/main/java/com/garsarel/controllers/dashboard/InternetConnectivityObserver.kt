/*
 * Collects the activity's connectivity state into a ConnectivityCollector, suspending while
 * collection runs.
 */
package com.garsarel.controllers.dashboard

suspend fun DashboardActivity.collectInternetConnectivity() {
    internetConnectivityState.collect(ConnectivityCollector(this))
}
