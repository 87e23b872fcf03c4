package com.garsarel.controllers.livelesson

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.adapters.LiveLessonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class LiveLessonsActivityTest {

    /** Job 42: the learner's live lessons list; tapping an upcoming one and "Remind me" registers the learner on the server. */
    @Test
    fun remindMeOnAnUpcomingLessonRegisters() {
        val learner = Backend.login()
        val screen = Backend.open(LiveLessonsActivity::class.java)
        val list = screen.activityLiveLessonsBinding.rvLiveLessons
        val adapter = list.adapter as LiveLessonAdapter
        Backend.waitFor { adapter.currentList.takeIf { it.size == 3 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val upcoming = adapter.currentList.indexOfFirst { it.id == 71L }
        list.findViewHolderForAdapterPosition(upcoming)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("What is a fraction?", dialog.findViewById<TextView>(R.id.tv_topic).text.toString())
        dialog.findViewById<android.view.View>(R.id.ll_remind_me).performClick()
        Backend.waitFor { synchronized(Backend.server.store) { Backend.server.store.liveRegistrations[learner.id]?.takeIf { 71L in it } } }
        assertEquals(screen.getString(R.string.we_ll_remind_you), dialog.findViewById<TextView>(R.id.tv_remind_me).text.toString())
        assertTrue(adapter.currentList.first { it.id == 71L }.registered)
    }
}
