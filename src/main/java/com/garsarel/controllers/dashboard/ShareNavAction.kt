/*
 * Shows the share dialog over the dashboard, passing it the dashboard's preferences helper and
 * analytics.
 */
package com.garsarel.controllers.dashboard

import com.garsarel.controllers.dialogs.ShareDialog

class ShareNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        ShareDialog.showInstance(dashboard, dashboard.spHelper, dashboard.appAnalytics)
    }
}
