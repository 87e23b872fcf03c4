/*
 * Handles the renew tap in the in-app renewal dialog by tracking an event with an empty bundle and
 * opening the subscribe screen.
 */
package com.garsarel.controllers.dashboard

import android.content.Intent
import android.os.Bundle

class InAppRenewDialogAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        dashboard.appAnalytics.trackEvent("In_App_Renew_Notification_Renew_Click", Bundle(), true, false)
        dashboard.startActivity(Intent(dashboard, WhySubscribeActivity::class.java))
    }
}
