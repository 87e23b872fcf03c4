package com.garsarel.controllers.livelesson

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.livelesson.activities.JoinLiveLessonActivity
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.adapters.LiveLessonAdapter
import com.garsarel.controllers.rows
import com.garsarel.controllers.tapLiveLesson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class JoinLiveLessonActivityTest {

    /** Job 44: tapping a lesson that is live lets the learner in (the server's pass) and opens its page in the web view. */
    @Test
    fun aLiveLessonOpensInTheWebView() {
        val (_, screen) = tapLiveLesson(73)
        val next = Backend.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(JoinLiveLessonActivity::class.java.name, next.component?.className)
        val web = Backend.open(JoinLiveLessonActivity::class.java, next).binding!!.webView
        assertEquals(Backend.server.baseUrl + "/live/73?is_premium_user=false", shadowOf(web).lastLoadedUrl)
    }

    /** Job 44: the join dialog, open when the screen turns (the activity recreated), closes instead of crashing the screen. */
    @Test
    fun joinDialogOpenWhenTheScreenTurnsCloses() {
        Backend.login()
        Backend.pastTapGuard()
        val screen = Robolectric.buildActivity(LiveLessonsActivity::class.java).setup()
        val list = screen.get().activityLiveLessonsBinding.rvLiveLessons
        list.rows(3)[(list.adapter as LiveLessonAdapter).currentList.indexOfFirst { it.id == 73L }].performClick()
        val turned = screen.recreate().get()
        Backend.waitFor { turned.supportFragmentManager.takeIf { it.findFragmentByTag("join_live_lesson_dialog") == null } }
    }
}
