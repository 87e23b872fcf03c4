/*
 * Logs a challenge click to analytics, then opens the challenge screen, with no connection check.
 */
package com.garsarel.controllers.dashboard

import androidx.core.os.bundleOf

import com.garsarel.controllers.challenge.ChallengeActivity

class ChallengeNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        dashboard.appAnalytics.logEventAll("ul_challenge_click", bundleOf("screen_name" to "DashboardActivity"))
        dashboard.startActivity(ChallengeActivity.getIntent(dashboard))
    }
}
