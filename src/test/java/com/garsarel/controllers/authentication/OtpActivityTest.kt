package com.garsarel.controllers.authentication

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.registration.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OtpActivityTest {

    /** Job 5: a new number gets a code by SMS from the login screen; typed on the OTP screen, it signs the number up and opens the registration. */
    @Test
    fun textedCodeSignsANewNumberUp() {
        val (otp, screen) = otpScreenFor("08031110005")
        Backend.otpTo("08031110005").forEachIndexed { i, digit -> screen.boxes[i].setText(digit.toString()) }
        assertTrue(screen.btnLogin.isEnabled)
        Backend.pastTapGuard()
        screen.btnLogin.performClick()
        val next = Backend.waitFor { shadowOf(otp).nextStartedActivity }
        assertEquals(RegistrationActivity::class.java.name, next.component?.className)
        assertTrue(Backend.server.store.sessions.containsKey(Backend.sp.getAuthToken()))
    }
}
