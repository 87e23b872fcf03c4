package com.garsarel.controllers.authentication

import android.widget.EditText
import com.garsarel.Backend
import org.robolectric.Shadows.shadowOf

/** The app started; on the login screen the learner types [mobile] and taps on: the OTP screen it opens, and its six code boxes. */
fun otpScreenFor(mobile: String): Pair<OtpActivity, List<EditText>> {
    Backend.started()
    val login = Backend.open(LoginActivity::class.java)
    Backend.waitFor { login.selectedCountry }
    login.binding.etLogin.setText(mobile)
    Backend.pastTapGuard()
    login.binding.btnLogin.performClick()
    val otp = Backend.open(OtpActivity::class.java, Backend.waitFor { shadowOf(login).nextStartedActivity })
    val screen = otp.supportFragmentManager.fragments.filterIsInstance<EnterOtpFragment>().single().binding!!
    return otp to listOf(screen.etOtpNumOne, screen.etOtpNumTwo, screen.etOtpNumThree, screen.etOtpNumFour, screen.etOtpNumFive, screen.etOtpNumSix)
}
