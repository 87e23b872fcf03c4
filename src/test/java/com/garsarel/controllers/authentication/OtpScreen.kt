package com.garsarel.controllers.authentication

import android.widget.EditText
import com.garsarel.Backend
import com.garsarel.databinding.FragmentEnterOtpBinding
import org.robolectric.Shadows.shadowOf

/** The app started; on the login screen the learner types [mobile] and taps on: the OTP screen it opens, and its code step. */
fun otpScreenFor(mobile: String): Pair<OtpActivity, FragmentEnterOtpBinding> {
    Backend.started()
    val login = Backend.open(LoginActivity::class.java)
    Backend.waitFor { login.selectedCountry }
    login.binding.etLogin.setText(mobile)
    Backend.pastTapGuard()
    login.binding.btnLogin.performClick()
    val otp = Backend.open(OtpActivity::class.java, Backend.waitFor { shadowOf(login).nextStartedActivity })
    return otp to otp.supportFragmentManager.fragments.filterIsInstance<EnterOtpFragment>().single().binding!!
}

/** The code step's six boxes. */
val FragmentEnterOtpBinding.boxes: List<EditText> get() = listOf(etOtpNumOne, etOtpNumTwo, etOtpNumThree, etOtpNumFour, etOtpNumFive, etOtpNumSix)
