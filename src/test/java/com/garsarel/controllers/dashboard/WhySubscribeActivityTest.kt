package com.garsarel.controllers.dashboard

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.payment.PaymentActivity
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class WhySubscribeActivityTest {

    /** Job 55: Why subscribe shows the learner's country and grade group; Continue opens the plans; picking one goes on to the payment options, with nothing paid. */
    @Test
    fun continueThenPickAPlanOpensThePaymentOptions() {
        val learner = Backend.login()
        val why = Backend.open(WhySubscribeActivity::class.java)
        val proceed = why.findViewById<View>(R.id.btn_continue)
        Backend.waitFor { proceed.isEnabled.takeIf { it } }
        proceed.performClick()
        val next = shadowOf(why).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component?.className)

        val pay = Backend.open(PaymentActivity::class.java, next)
        val plans = pay.findViewById<RecyclerView>(R.id.rv_ngn_plan_list)
        Backend.waitFor { plans.adapter?.itemCount?.takeIf { it == 2 } }
        plans.measure(0, 0); plans.layout(0, 0, 1080, 3000)
        pauseBetweenTaps()
        plans.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_plan).performClick()
        val goOn = pay.findViewById<View>(R.id.btn_continue)
        assertTrue(goOn.isEnabled)
        pauseBetweenTaps()
        goOn.performClick()
        Backend.waitFor { pay.supportFragmentManager.fragments.firstOrNull { it is ChooseOptionFragment } }
        assertFalse(Backend.call("/api/v1/learners/${learner.id}/select", headers = mapOf("auth-token" to Backend.sp.getAuthToken()))
            .getAsJsonObject("data").getAsJsonObject("learner").get("premium").asBoolean)
    }

    /** The app ignores a tap within 600 ms of the one before. */
    private fun pauseBetweenTaps() {
        Backend.pastTapGuard()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }
}
