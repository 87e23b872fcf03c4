package com.garsarel.controllers.splash

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.loggedInOn
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.livelesson.activities.MyLiveLessonsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DeepLinkTest {

    /** Job 18: a garsarel://my-live-lessons link opened by a logged-in learner goes through the dashboard to their live lessons. */
    @Test
    fun myLiveLessonsLinkOpensThem() {
        val (_, splash) = loggedInOn(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garsarel://my-live-lessons")))
        val next = Backend.waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        val home = Backend.open(DashboardActivity::class.java, next)
        assertEquals(MyLiveLessonsActivity::class.java.name, Backend.waitFor { shadowOf(home).nextStartedActivity }.component?.className)
    }
}
