/*
 * Hands out a new RestartDashboardRunnable bound to the activity on each call.
 */
package com.garsarel.controllers.videoPlayback

class RestartDashboardRunnableFactory(private val activity: VideoPlaybackActivity) : () -> Runnable {
    override fun invoke(): Runnable =
        RestartDashboardRunnable(activity)
}
