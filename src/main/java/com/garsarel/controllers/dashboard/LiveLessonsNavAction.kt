/*
 * Opens the live lessons screen with an explicit intent, with no analytics or connection check.
 */
package com.garsarel.controllers.dashboard

import android.content.Intent

import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity

class LiveLessonsNavAction(private val dashboard: DashboardActivity) : () -> Unit {

    override fun invoke() {
        dashboard.startActivity(Intent(dashboard,MyLiveLessonsActivity::class.java))
    }
}
