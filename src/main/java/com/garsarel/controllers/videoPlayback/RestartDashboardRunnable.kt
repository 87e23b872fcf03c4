/*
 * Opens the dashboard as a fresh task; combining CLEAR_TASK with NEW_TASK drops every activity
 * already in the task, the playback screen included, so Back cannot return there.
 */
package com.garsarel.controllers.videoPlayback

import android.content.Intent

import com.garsarel.controllers.dashboard.DashboardActivity

class RestartDashboardRunnable(private val activity: VideoPlaybackActivity) : Runnable {
    override fun run() {
        activity.startActivity(
            Intent(
                activity,
                DashboardActivity::class.java
            ).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }
}
