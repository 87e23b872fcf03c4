/*
 * Logs the activate bundle tap and opens the bundle activation screen when the dashboard reports a
 * connection; otherwise shows a snackbar asking the user to connect.
 */
package com.garsarel.controllers.dashboard

import android.content.Intent

import androidx.core.os.bundleOf

import com.garsarel.R
import com.garsarel.controllers.payment.activities.ActivateBundleActivity

class ActivateBundleNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        // Compared to true, so a null connection state is treated as offline.
        if (dashboard.isInternetConnected == true){
            dashboard.appAnalytics.logEventAll("ul_subscription_activate_bundle", bundleOf("screen_name" to "DashboardActivity"))
            dashboard.appAnalytics.trackWebEngage("subscription_activate_bundle")
            dashboard.startActivity(Intent(dashboard, ActivateBundleActivity::class.java))
        } else{
            dashboard.showNoInternetSnackbar(dashboard.getString(R.string.please_connect_network))
        }
    }
}
