package com.garsarel.controllers.videoPlayback

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.subject.SubjectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class VideoPlaybackActivityTest {

    /** Job 23: the DRM player asks the licence server for the lesson's key; the server refuses, and the screen shows the licence error and its retry button. */
    @Test
    fun refusedLicenceShowsTheErrorAndRetry() {
        Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        val lesson = Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(501) } }
        // the subject themes, as the dashboard stores them (off the main thread: the repository stores on the main looper, which waitFor runs)
        val themes = CoroutineScope(Dispatchers.IO).async { subject.repo.getThemesFromNetworkAndCache() }
        Backend.waitFor { themes.takeIf { it.isCompleted } }
        val player = Backend.open(VideoPlaybackActivity::class.java,
            VideoPlaybackActivity.getIntent(context, lesson, context.getString(R.string.next), R.drawable.bg_btn_onboarding_next, "Quest"))
        val retry = player.findViewById<View>(R.id.iv_retry_drm)
        Backend.waitFor { (retry.visibility == View.VISIBLE && context.getString(R.string.license_download_error) in Backend.texts(player.window.decorView)).takeIf { it } }
    }
}
