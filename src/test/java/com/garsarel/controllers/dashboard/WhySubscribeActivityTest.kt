package com.garsarel.controllers.dashboard

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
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
}
