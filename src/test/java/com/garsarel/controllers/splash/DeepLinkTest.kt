package com.garsarel.controllers.splash

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.WebActivity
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

    /** Job 18: a garsarel://open link that asks for the auth token gets it for the app's own site only, not for an outside one. */
    @Test
    fun openLinkGivesTheTokenOnlyToTheAppsOwnSite() {
        val (_, outside) = loggedInOn(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garsarel://open?url=https://example.org/page&params=auth_token")))
        assertEquals(null, Uri.parse(Backend.waitFor { shadowOf(outside).nextStartedActivity }.getStringExtra("key-custom-url")).getQueryParameter("auth_token"))
        val own = Backend.open(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garsarel://open?url=${Backend.server.baseUrl}/web/mock-exams&params=auth_token&external=false")))
        assertEquals(Backend.sp.authToken, Uri.parse(Backend.waitFor { shadowOf(own).nextStartedActivity }.getStringExtra("key-custom-url")).getQueryParameter("auth_token"))
    }

    /** Job 18: a garsarel://open link marked external=false opens its page in the app's own web screen, not in a browser outside. */
    @Test
    fun openLinkNotExternalOpensInTheApp() {
        val (_, splash) = loggedInOn(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("garsarel://open?url=${Backend.server.baseUrl}/web/mock-exams&external=false")))
        val home = Backend.open(DashboardActivity::class.java, Backend.waitFor { shadowOf(splash).nextStartedActivity })
        assertEquals(WebActivity::class.java.name, Backend.waitFor { shadowOf(home).nextStartedActivity }.component?.className)
    }
}
