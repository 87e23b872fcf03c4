package com.garsarel.controllers.payment.chooseOption

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.paymentOptions
import com.garsarel.controllers.rows
import com.garsarel.controllers.payment.PaymentActivity
import com.garsarel.controllers.payment.fragments.transferstatus.TransferStatusFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.garsarel.data.api.response.Learner
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ChooseOptionFragmentTest {

    /** The payment options (job 55; a streaming-only plan: Play Billing, bank transfer); taps the [row]th. */
    private fun choose(row: Int): PaymentActivity {
        val (pay, options) = paymentOptions()
        options.requireView().findViewById<RecyclerView>(R.id.rv_make_payment).rows(2)[row].findViewById<View>(R.id.card).performClick()
        return pay
    }

    /** The remote setting is one for the whole run: back to its default (off). */
    @After
    fun remoteSettingsOff() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_new_accept_bank_transfer" to "{}"))
    }

    private fun subscriptionsOf(learner: Learner) = synchronized(Backend.server.store) { Backend.server.store.subscriptions.values.filter { it["learner_id"] == learner.id } }

    /** Job 57 (and 56: the View app's card payment is Play Billing's): the backend gets the subscription and a pending transaction; with no purchase the learner stays unpaid. */
    @Test
    fun playBillingCreatesTheSubscriptionAndAPendingTransaction() {
        val learner = Backend.login()
        choose(0)
        val sub = Backend.waitFor { subscriptionsOf(learner).singleOrNull() }
        val pending = Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.transactions.values.singleOrNull { it["subscription_id"] == sub["id"] } } }
        assertEquals("pending", pending["status"])
        assertEquals(false, Backend.server.store.isPaid(learner.id, null))
    }

    /** Job 59: bank transfer (on where the remote setting enables it for Nigeria): a subscription on the backend, the screen with its bank account to pay into, which Send SMS texts to the learner. */
    @Test
    fun bankTransferShowsTheBankAccountToPayInto() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_new_accept_bank_transfer" to """{"NG": true}"""))
        val learner = Backend.login()
        val pay = choose(1)
        val status = Backend.waitFor { pay.supportFragmentManager.fragments.lastOrNull() as? TransferStatusFragment }
        assertEquals(1, status.requireView().findViewById<RecyclerView>(R.id.account_holder_rv).adapter!!.itemCount)
        assertEquals(1, subscriptionsOf(learner).size)
        status.requireView().findViewById<View>(R.id.btn_send_sms).performClick()
        Backend.waitFor { Backend.server.messagesTo("234" + learner.mobile!!.trimStart('0')).lastOrNull { "0123456789" in it } }
    }
}
