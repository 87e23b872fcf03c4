package com.garsarel.controllers.payment

import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.loggedInOn
import com.garsarel.R
import com.garsarel.controllers.payment.activities.ActivateBundleActivity
import com.garsarel.controllers.payment.fragments.ScratchCardPinFragment
import com.garsarel.controllers.payment.fragments.StatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ActivateBundleActivityTest {

    /** Job 61: the bundle plan opens the scratch-card screen; Activate waits for the whole PIN; a 12-character PIN sent to the stand-in (unpaid) ends on the failed status, nothing activated. */
    @Test
    fun scratchCardPinOnAnUnpaidLearnerShowsTheFailedStatus() {
        val (learner, screen) = loggedInOn(ActivateBundleActivity::class.java)
        val (activate, pin) = pinControls(screen)
        pin.setText("12345")
        assertFalse(activate.isEnabled)
        pin.setText("123456789012")
        activate.performClick()
        val status = Backend.waitFor { screen.supportFragmentManager.fragments.lastOrNull() as? StatusFragment }
        assertEquals(screen.getString(R.string.try_again), status.requireView().findViewById<TextView>(R.id.btn_close).text.toString())
        val paid = synchronized(Backend.server.store) { Backend.server.store.transactions.values.filter { it["learner_id"] == learner.id } }
        assertEquals(listOf("failed"), paid.map { it["status"] })
    }

    /** The scratch-card screen that the bundle plan opens: its Activate button and its PIN field. */
    private fun pinControls(screen: ActivateBundleActivity): Pair<TextView, EditText> {
        val pinScreen = Backend.waitFor { screen.supportFragmentManager.fragments.lastOrNull() as? ScratchCardPinFragment }
        return pinScreen.requireView().run { findViewById<TextView>(R.id.activate_btn) to findViewById<EditText>(R.id.pinEd) }
    }

    /** Job 61: a whole PIN typed on past its 12 characters turns Activate off again. */
    @Test
    fun aPinTypedPastItsLengthTurnsActivateOff() {
        val (_, screen) = loggedInOn(ActivateBundleActivity::class.java)
        val (activate, pin) = pinControls(screen)
        pin.setText("123456789012")
        assertTrue(activate.isEnabled)
        pin.append("3")
        assertFalse(activate.isEnabled)
    }
}
