/*
 * Acts as a boolean callback for a license download. Success starts the player with the held DRM
 * configuration. Failure shows the snackbar and swaps the progress bar for the retry button on the
 * UI thread.
 */
package com.garsarel.controllers.videoPlayback

import com.branovex.android.drm.DrmTodayConfiguration
import com.branovex.sdk.playerui.PlayerControllerProgressBar
import android.widget.ImageView
import com.garsarel.R
import com.garsarel.util.extensions.hide
import com.garsarel.util.extensions.show

internal class LicenseDownloadListener(private val activity: VideoPlaybackActivity, private val config: DrmTodayConfiguration) :
    (Boolean) -> Unit
{
    override fun invoke(success: Boolean)
    {
        if (success)
        {
            activity.initPlayer(config)
        } else
        {
            // A destroyed activity gets no view updates posted.
            if (activity.isDestroyed)
            {
                return
            }
            activity.runOnUiThread {
                activity.licenseDownloadFailedSnackbar.show()
                activity.findViewById<PlayerControllerProgressBar>(R.id.pb_presto_player).hide()
                activity.findViewById<ImageView>(R.id.iv_retry_drm).show()
            }
        }
    }
}
