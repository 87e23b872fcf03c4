/*
 * Opens the downloaded-lessons screen straight onto its download settings and picks a 14-day
 * auto-delete and Wi-Fi-only downloading. It then waits until both values reach the stored
 * preferences. Finally it taps back and checks that the screen finishes with an OK result.
 */
package com.garsarel.controllers.videoDownload

import android.app.Activity
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DownloadSettingsFragmentTest {

    /** Job 38: from a lesson's "download settings" link the learner picks auto-delete after 14 days and Wi-Fi only; both are kept and back returns to the lesson. */
    @Test
    fun chosenSettingsAreKeptAndBackReturns() {
        // The learner signs in before the activity opens, so the settings screen starts with a
        // signed-in learner.
        Backend.login()
        val intent = DownloadedLessonsActivity.getIntent(ApplicationProvider.getApplicationContext()).putExtra(DownloadedLessonsActivity.OPEN_DOWNLOAD_SETTINGS, true)
        val screen = Backend.open(DownloadedLessonsActivity::class.java, intent)
        // waitFor retries until the lambda gives a non-null value and returns that value, so the
        // click waits for the radio button to appear.
        Backend.waitFor { screen.findViewById<RadioButton>(R.id.fourteen_days_rb) }.performClick()
        screen.findViewById<SwitchCompat>(R.id.download_over_wifi_switch).performClick()
        // takeIf gives null until the deletion frequency is 14 and Wi-Fi-only is on, so waitFor
        // keeps polling until both writes have landed.
        Backend.waitFor { Backend.sp.takeIf { it.getVideoDeletionFrequency() == 14 && it.shouldDownloadLessonsOverWifiOnly() } }
        screen.findViewById<android.view.View>(R.id.back_to_downloads_btn).performClick()
        assertTrue(screen.isFinishing)
        // shadowOf reads back the result code that the activity set before it finished.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
