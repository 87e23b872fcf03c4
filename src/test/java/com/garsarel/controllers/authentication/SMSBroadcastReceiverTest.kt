/*
 * Checks that an SMS retriever broadcast carrying the last message the stub server sent to a
 * number fills the six OTP boxes with that number's code. The number is typed in local form, but
 * its messages are looked up with 234 in front and the leading zero dropped.
 */
package com.garsarel.controllers.authentication

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SMSBroadcastReceiverTest {

    /** Background receiver: the code texted by the backend, handed over by the SMS retriever, fills the OTP screen's boxes. */
    @Test
    fun retrievedTextFillsTheCode() {
        val (otp, screen) = otpScreenFor("08031110077")
        val text = Backend.server.messagesTo("2348031110077").last()
        shadowOf(otp.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        otp.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text))
        // Waits until all six boxes hold text, then compares the joined digits with the code the
        // backend gave the number.
        assertEquals(Backend.otpTo("08031110077"), Backend.waitFor { screen.boxes.joinToString("") { it.text.toString() }.takeIf { it.length == 6 } })
    }
}
