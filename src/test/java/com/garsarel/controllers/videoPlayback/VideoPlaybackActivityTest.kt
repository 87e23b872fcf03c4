package com.garsarel.controllers.videoPlayback

import android.content.pm.ActivityInfo
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.app
import com.garsarel.controllers.openMaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class VideoPlaybackActivityTest {

    /** Job 23: the DRM player asks the licence server for the lesson's key; the server refuses, and the screen shows the licence error and its retry button; the player's controls work. */
    @Test
    fun refusedLicenceShowsTheErrorAndRetry() {
        val (_, subject, lesson) = openMaths(501)
        // the subject themes, as the dashboard stores them (off the main thread: the repository stores on the main looper, which waitFor runs)
        val themes = CoroutineScope(Dispatchers.IO).async { subject.repo.getThemesFromNetworkAndCache() }
        Backend.waitFor { themes.takeIf { it.isCompleted } }
        val player = Backend.open(VideoPlaybackActivity::class.java,
            VideoPlaybackActivity.getIntent(app, lesson, app.getString(R.string.next), R.drawable.bg_btn_onboarding_next, "Quest"))
        val retry = player.findViewById<View>(R.id.iv_retry_drm)
        Backend.waitFor { (retry.visibility == View.VISIBLE && app.getString(R.string.license_download_error) in Backend.texts(player.window.decorView)).takeIf { it } }

        // the player's own controls: the activity's listeners are on them, and full screen asks for landscape
        val controls = player.findViewById<View>(R.id.pcv_player_controls)
        for (id in listOf(R.id.iv_back, R.id.iv_full_screen_exit, R.id.iv_closed_caption, R.id.iv_closed_caption_disable)) assertNotNull(controls.findViewById<View>(id))
        Backend.pastTapGuard()
        controls.findViewById<View>(R.id.iv_full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
    }
}
