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

    /** Job 4: a registered learner types the phone, then the password, and lands on the dashboard with the session stored. */
    @Test
    fun phoneThenPasswordOpensTheDashboard() {
        val token = Backend.registeredLearner("08031110004", "secret4")
        Backend.started()
        val login = Backend.open(LoginActivity::class.java)
        val b = login.binding
        Backend.waitFor { login.selectedCountry }
        b.etLogin.setText("08031110004")
        b.btnLogin.performClick()
        Backend.waitFor { b.btnLogin.text.takeIf { it == login.getString(R.string.login) } }
        b.etPassword.setText("secret4")
        Backend.pastTapGuard()
        b.btnLogin.performClick()
        val next = Backend.waitFor { shadowOf(login).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        assertTrue(login.spHelper.isPasswordSet())
        assertTrue(login.spHelper.getAuthToken().let { it.isNotEmpty() && it != token })
    }

    /** The rule the login rests on: a wrong password shows the backend's refusal and opens nothing. */
    @Test
    fun wrongPasswordShowsTheRefusal() {
        Backend.registeredLearner("08031110014", "secret4")
        Backend.started()
        val login = Backend.open(LoginActivity::class.java)
        val b = login.binding
        Backend.waitFor { login.selectedCountry }
        b.etLogin.setText("08031110014")
        b.btnLogin.performClick()
        Backend.waitFor { b.btnLogin.text.takeIf { it == login.getString(R.string.login) } }
        b.etPassword.setText("wrong44")
        Backend.pastTapGuard()
        b.btnLogin.performClick()
        val shown = Backend.waitFor { login.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text }
        assertEquals("Invalid mobile number or password.", shown.toString())
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
