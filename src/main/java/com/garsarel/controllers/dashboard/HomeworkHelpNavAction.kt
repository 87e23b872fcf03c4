/*
 * Records a homework help tap through three analytics calls, tagging one with the dashboard's
 * readable name, then hands off to the dashboard's chat navigation.
 */
package com.garsarel.controllers.dashboard

import androidx.core.os.bundleOf

import com.garsarel.util.extensions.getReadableName

class HomeworkHelpNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        dashboard.appAnalytics.trackAdjust("i8qerw")
        dashboard.appAnalytics.trackWebEngage("My_Question_Nav")
        dashboard.appAnalytics.logEventAll("ul_homework_help", bundleOf("screen_name" to dashboard.getReadableName()))
        dashboard.navigateToChat()
    }
}
