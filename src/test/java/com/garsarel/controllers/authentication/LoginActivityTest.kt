package com.garsarel.controllers.authentication

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginActivityTest {

    /** A learner registered with password "secret4" types [mobile] on the login screen, then [password], and taps on: the screen and the learner's first token. */
    private fun logIn(mobile: String, password: String): Pair<LoginActivity, String> {
        val token = Backend.registeredLearner(mobile, "secret4")
        Backend.started()
        val login = Backend.open(LoginActivity::class.java)
        val b = login.binding
        Backend.waitFor { login.selectedCountry }
        b.etLogin.setText(mobile)
        b.btnLogin.performClick()
        Backend.waitFor { b.btnLogin.text.takeIf { it == login.getString(R.string.login) } }
        b.etPassword.setText(password)
        Backend.pastTapGuard()
        b.btnLogin.performClick()
        return login to token
    }

    /** Job 4: a registered learner types the phone, then the password, and lands on the dashboard with the session stored. */
    @Test
    fun phoneThenPasswordOpensTheDashboard() {
        val (login, token) = logIn("08031110004", "secret4")
        val next = Backend.waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        assertTrue(login.spHelper.isPasswordSet())
        assertTrue(login.spHelper.getAuthToken().let { it.isNotEmpty() && it != token })
    }

    /** The rule the login rests on: a wrong password shows the backend's refusal and opens nothing. */
    @Test
    fun wrongPasswordShowsTheRefusal() {
        val (login) = logIn("08031110014", "wrong44")
        val shown = Backend.waitFor { login.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text }
        assertEquals("Invalid mobile number or password.", shown.toString())
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
