/*
 * Fills the parent-info form on a logged-in learner's screen. A too-short number keeps Save off,
 * and a full one sends the name to the backend. The success dialog signals that the save has
 * finished before the stored learner is read.
 */
package com.garsarel.controllers.profile.parentinfo

import android.widget.EditText
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.loggedInOn
import com.garsarel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class ParentInfoActivityTest {

    /** Job 67: the parent's name and a valid number for the learner's country are saved on the backend and the success dialog shows. */
    @Test
    fun parentInfoIsSavedOnTheBackend() {
        val (learner, screen) = loggedInOn(ParentInfoActivity::class.java)
        // The phone number is typed only after the dialing code has loaded, since the number is
        // judged against it.
        Backend.waitFor { screen.findViewById<TextView>(R.id.dialing_code).text.takeIf { it.isNotEmpty() } }
        screen.findViewById<EditText>(R.id.ed_parent_full_name).setText("Ngozi Obi")
        val save = screen.findViewById<TextView>(R.id.btn_save)
        // Four digits fall short of a full number, so Save must stay off. The full eleven-digit
        // number below then turns it on.
        screen.findViewById<EditText>(R.id.ed_phone_number).setText("0803")
        assertFalse(save.isEnabled)
        screen.findViewById<EditText>(R.id.ed_phone_number).setText("08031234567")
        save.performClick()
        Backend.waitFor { ShadowDialog.getLatestDialog() as? ParentInfoSuccessDialog }
        val stored = Backend.server.store.learners[learner.id]!!
        // The test never picks a title, so "Mr" is the title the screen sends on its own.
        assertEquals(listOf("Ngozi Obi", "Mr"), listOf(stored["parent_name"], stored["parent_title"]))
    }
}
