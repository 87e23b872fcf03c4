package com.garsarel.controllers.dashboard

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.paymentOptions
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class WhySubscribeActivityTest {

    /** Job 55: Why subscribe's Continue opens the plans; picking one goes on to the payment options, with nothing paid. */
    @Test
    fun continueThenPickAPlanOpensThePaymentOptions() {
        val learner = Backend.login()
        paymentOptions()
        assertFalse(Backend.call("/api/v1/learners/${learner.id}/select", headers = mapOf("auth-token" to Backend.sp.getAuthToken()))
            .getAsJsonObject("data").getAsJsonObject("learner").get("premium").asBoolean)
    }

    /** Job 55: a learner whose country the app config lists as disabled gets the screen, its country picker, and Continue off. */
    @Test
    fun aDisabledCountryLeavesTheScreenUpWithContinueOff() {
        val country = Backend.server.content.countries.first()
        country.addProperty("enabled", false)
        try {
            Backend.login()
            val why = Backend.open(WhySubscribeActivity::class.java)
            Backend.waitFor { why.findViewById<View>(R.id.cps_country).takeIf { it.hasOnClickListeners() } }
            assertFalse(why.findViewById<View>(R.id.btn_continue).isEnabled)
        } finally {
            country.addProperty("enabled", true)
        }
    }
}
