package com.garsarel.controllers

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.dashboard.WhySubscribeActivity
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.adapters.LiveLessonAdapter
import com.garsarel.controllers.payment.PaymentActivity
import com.garsarel.controllers.payment.chooseOption.ChooseOptionFragment
import com.garsarel.data.api.response.Learner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** A new learner logged in opens [screen] (with [intent]): the learner and the screen. */
fun <T : Activity> loggedInOn(screen: Class<T>, intent: Intent? = null): Pair<Learner, T> = Backend.login() to Backend.open(screen, intent)

/** The first [count] rows of this list once it has them, laid out as on a phone's screen. */
fun RecyclerView.rows(count: Int): List<View> {
    Backend.waitFor { adapter?.itemCount?.takeIf { it == count } }
    measure(0, 0); layout(0, 0, 1080, 5000)
    return (0 until count).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/** The app ignores a tap within 600 ms of the one before: past it, with the looper's clock run on as far. */
fun pauseBetweenTaps() {
    Backend.pastTapGuard()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
}

/** Why subscribe, Continue, the yearly plan, Continue (job 55): the payment screen and its options. */
fun paymentOptions(): Pair<PaymentActivity, ChooseOptionFragment> {
    val why = Backend.open(WhySubscribeActivity::class.java)
    Backend.waitFor { why.findViewById<View>(R.id.btn_continue).takeIf { it.isEnabled } }.performClick()
    val next = shadowOf(why).nextStartedActivity
    assertEquals(PaymentActivity::class.java.name, next.component?.className)
    val pay = Backend.open(PaymentActivity::class.java, next)
    pauseBetweenTaps()
    pay.findViewById<RecyclerView>(R.id.rv_ngn_plan_list).rows(2)[1].findViewById<View>(R.id.cl_plan).performClick()
    pauseBetweenTaps()
    pay.findViewById<View>(R.id.btn_continue).performClick()
    return pay to pay.supportFragmentManager.await { f: ChooseOptionFragment -> f }
}

/** A new learner logged in taps live lesson [id] in the list of live lessons: the learner and the list's screen. */
fun tapLiveLesson(id: Long): Pair<Learner, LiveLessonsActivity> {
    val (learner, screen) = loggedInOn(LiveLessonsActivity::class.java)
    val list = screen.activityLiveLessonsBinding.rvLiveLessons
    list.rows(3)[(list.adapter as LiveLessonAdapter).currentList.indexOfFirst { it.id == id }].performClick()
    return learner to screen
}
