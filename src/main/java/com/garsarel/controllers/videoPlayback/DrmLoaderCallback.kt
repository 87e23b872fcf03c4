/*
 * Handles the outcome of a DRM license load for the playback screen. Each callback subtracts the
 * construction-time timestamp from the current elapsedRealtime and passes that duration to the
 * activity's log. On success, the player starts with the stored configuration. On failure, it
 * records crash diagnostics, then swaps the progress bar for the retry button and shows the
 * failure snackbar.
 */
package com.garsarel.controllers.videoPlayback

import android.os.SystemClock
import android.widget.ImageView
import com.branovex.android.drm.DrmTodayConfiguration
import com.branovex.android.player.DrmLicenseLoader
import com.branovex.android.player.exceptions.BranovexPlayerException
import com.branovex.sdk.playerui.PlayerControllerProgressBar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.R
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.showInstantly

/**
 * time is an elapsedRealtime reading taken before the load, so later readings minus it give the
 * load's duration in milliseconds.
 */
class DrmLoaderCallback(private val activity: VideoPlaybackActivity, val time: Long, val config: DrmTodayConfiguration) :
    DrmLicenseLoader.Callback {

    override fun onError(e: BranovexPlayerException) {
        FirebaseCrashlytics.getInstance().log("${activity.learner.id} ${activity.learner.firstname} video playback")
        FirebaseCrashlytics.getInstance()
            .log("Error playing video for lesson with id ${activity.uiLesson.id} videoUrl: ${activity.convertUrl(activity.uiLesson)}")
        FirebaseCrashlytics.getInstance().recordException(e)
        val time2: Long = SystemClock.elapsedRealtime() - time
        activity.log(false, time2, "License Load", e)

        // The view changes are posted with runOnUiThread so they run on the main thread, whichever
        // thread delivers the error.
        activity.runOnUiThread {
            activity.findViewById<PlayerControllerProgressBar>(R.id.pb_presto_player).hideInstantly()
            activity.findViewById<ImageView>(R.id.iv_retry_drm).showInstantly()
            activity.licenseDownloadFailedSnackbar.show()
        }
    }

    override fun onLicenseLoaded() {
        val time2: Long = SystemClock.elapsedRealtime() - time
        activity.log(true, time2, "License Load", null)
        activity.initPlayer(config)
    }

    override fun onLicenseRemoved() {
        val time2: Long = SystemClock.elapsedRealtime() - time
        activity.log(true, time2, "License Removed", null)
    }
}
