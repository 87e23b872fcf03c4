/*
 * Forwards each connectivity value from a flow to the drawer; a null value is treated the same as
 * false.
 */
package com.garsarel.controllers.dashboard

import kotlinx.coroutines.flow.FlowCollector

class ConnectivityCollector(private val activity: DashboardActivity) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        activity.binding.cdDrawer.adjustToInternetConnectionStatus(value == true)
    }
}
