/*
 * Logs a side bar subscription start, then opens the subscribe screen if connected; otherwise
 * shows a connect-to-network snackbar.
 */
package com.garsarel.controllers.dashboard

import android.content.Intent

import androidx.core.os.bundleOf

import com.garsarel.R

class SubscriptionStartedNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        // Logged before the connection check, so the event is recorded even when offline.
        dashboard.appAnalytics.logEventAll(
            "ul_subscription_started",
            bundleOf(
                "side_bar_menu" to "side_bar_menu",
                "entry_point" to "side_bar_menu"
            )
        )
        if (dashboard.isInternetConnected == true){
            dashboard.startActivity(Intent(dashboard, WhySubscribeActivity::class.java))
        } else{
            dashboard.showNoInternetSnackbar(dashboard.getString(R.string.please_connect_network))
        }
    }
}
