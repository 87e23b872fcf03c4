package com.garsarel.controllers

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class ContactUsActivityTest {

    /** Job 19: Contact us by email opens the mail composer to support, the subject naming the learner's profile. */
    @Test
    fun emailOpensTheComposerWithTheLearnersProfile() {
        val (learner, screen) = loggedInOn(ContactUsActivity::class.java)
        screen.binding!!.btnEmail.performClick()
        val mail = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(screen.getString(R.string.contact_us_link), mail.data!!.getQueryParameter("to"))
        assertTrue(mail.data!!.getQueryParameter("subject")!!.endsWith(learner.profile_id))
    }

    /** Without a mail app the email option opens nothing, and the screen stays (no crash). */
    @Test
    fun emailWithoutAMailAppOpensNothing() {
        val (_, screen) = loggedInOn(ContactUsActivity::class.java)
        shadowOf(screen.application).checkActivities(true)
        screen.binding!!.btnEmail.performClick()
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /** The rule WhatsApp contact rests on: without WhatsApp installed the learner is told so and nothing opens. */
    @Test
    fun whatsAppMissingIsToldToTheLearner() {
        val (_, screen) = loggedInOn(ContactUsActivity::class.java)
        screen.binding!!.btnWhatsapp.performClick()
        assertEquals(screen.getString(R.string.whatsapp_not_installed_error), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
