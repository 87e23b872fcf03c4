/*
 * Exercises the new-password screen when it is opened for a password reset. The intent carries the
 * reset destination, as the reset code's screen sends it. One test fills both password fields,
 * submits, waits for the status fragment, then logs in on the backend with the new password. The
 * other test recreates the activity and counts the password fragments after pending work has run.
 */
package com.garsarel.controllers.password

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.authentication.OtpDestination
import com.garsarel.controllers.payment.fragments.StatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CreatePasswordActivityTest {

    /** Job 7: after the reset code, the learner types a new password twice; the backend takes it for the next login. */
    @Test
    fun newPasswordTypedTwiceReplacesTheOldOne() {
        // The token of the learner registered here is what the screen submits under, once it is
        // saved into the screen's preferences below.
        val token = Backend.registeredLearner("08031110007", "oldpass7")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // as the reset code's screen opens it (CreatePasswordActivity.open from that activity)
        val intent = Intent(app, CreatePasswordActivity::class.java).putExtra("intended_destination", OtpDestination.RESET_PASSWORD)
        val screen = Backend.open(CreatePasswordActivity::class.java, intent)
        screen.spHelper.saveAuthToken(token)
        val form = screen.supportFragmentManager.fragments.filterIsInstance<CreatePasswordFragment>().single().binding!!
        form.etPassword.setText("newpass7")
        form.etConfirmPassword.setText("newpass7")
        // Enabling is checked before the click, so a button left disabled by mismatched fields
        // fails here rather than making the click do nothing.
        assertTrue(form.btnCreatePassword.isEnabled)
        form.btnCreatePassword.performClick()
        // The status fragment marks the server's answer. Only after it shows is the password-set
        // flag read.
        Backend.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is StatusFragment } }
        assertTrue(screen.spHelper.isPasswordSet())
        // The login call uses the new password, so it checks the replaced password on the backend
        // itself, not just the app's flag.
        Backend.call("/api/v1/login", mapOf("mobile" to "08031110007", "dialing_code" to "+234", "password" to "newpass7"), Backend.signed())
    }

    /** Job 7: the screen turned (the activity recreated) still holds one password form, not two stacked. */
    @Test
    fun turningTheScreenKeepsOneForm() {
        // The value of Backend.server is unused: it is read only so the test backend is up before
        // the activity is built, since this test logs no one in.
        Backend.server
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, CreatePasswordActivity::class.java).putExtra("intended_destination", OtpDestination.RESET_PASSWORD)
        val screen = Robolectric.buildActivity(CreatePasswordActivity::class.java, intent).setup().recreate()
        // Idling the main looper runs the recreated activity's pending fragment work, so a second,
        // stacked form would be counted.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<CreatePasswordFragment>().size)
    }
}
