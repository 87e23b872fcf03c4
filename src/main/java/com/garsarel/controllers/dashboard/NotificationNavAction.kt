/*
 * Opens the notifications screen only when the dashboard reports a connection; a false or null
 * state shows a snackbar asking the user to connect.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.R
import com.garsarel.controllers.notification.NotificationActivity

class NotificationNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        if (dashboard.isInternetConnected == true) {
            dashboard.startActivity(NotificationActivity.getIntent(dashboard))
        } else {
            dashboard.showNoInternetSnackbar(dashboard.getString(R.string.please_connect_network))
        }
    }
}
