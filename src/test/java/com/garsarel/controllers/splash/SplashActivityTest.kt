package com.garsarel.controllers.splash

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.onBoarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SplashActivityTest {

    /** Job 1: the launcher loads the app config from the backend and, on the first run, opens the intro. */
    @Test
    fun firstStartLoadsTheConfigAndOpensTheIntro() {
        val splash = Backend.open(SplashActivity::class.java)
        val next = Backend.waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(splash.spHelper.hasConfig())
    }
}
