package com.garsarel.controllers.livelesson

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.tapLiveLesson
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
        val (learner, screen) = tapLiveLesson(71)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("What is a fraction?", dialog.findViewById<TextView>(R.id.tv_topic).text.toString())
        dialog.findViewById<android.view.View>(R.id.ll_remind_me).performClick()
        // the list marks the lesson once the server's answer is back (the server stores it before it answers)
        Backend.waitFor { (screen.activityLiveLessonsBinding.rvLiveLessons.adapter as LiveLessonAdapter).currentList.first { it.id == 71L }.registered.takeIf { it } }
        assertTrue(synchronized(Backend.server.store) { 71L in Backend.server.store.liveRegistrations[learner.id].orEmpty() })
        assertEquals(screen.getString(R.string.we_ll_remind_you), dialog.findViewById<TextView>(R.id.tv_remind_me).text.toString())
    }
}
