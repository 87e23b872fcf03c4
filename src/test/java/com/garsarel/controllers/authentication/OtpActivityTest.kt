package com.garsarel.controllers.authentication

import android.os.Looper
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.registration.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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

    /** Job 5: the learner leaves the app while the OTP screen waits out its resend lockout and comes back: the wait runs on, and the resend links show when it ends. */
    @Test
    fun resendShowsAfterTheLockoutThoughTheAppWasLeft() {
        Backend.started()
        val login = Backend.open(LoginActivity::class.java)
        Backend.waitFor { login.selectedCountry }
        login.binding.etLogin.setText("08031110015")
        Backend.pastTapGuard()
        login.binding.btnLogin.performClick()
        val otp = Robolectric.buildActivity(OtpActivity::class.java, Backend.waitFor { shadowOf(login).nextStartedActivity }).setup()
        val screen = otp.get().supportFragmentManager.fragments.filterIsInstance<EnterOtpFragment>().single().binding!!
        assertEquals(View.VISIBLE, screen.tvLockoutTimer.visibility)
        otp.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        assertEquals(View.VISIBLE, screen.tvNoCode.visibility)
        assertEquals(View.VISIBLE, screen.tvDidntRecieveCode.visibility)
    }
}
