package com.garsarel.controllers.livelesson

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.livelesson.activities.JoinLiveLessonActivity
import com.garsarel.controllers.livelesson.activities.LiveLessonsActivity
import com.garsarel.controllers.livelesson.adapters.LiveLessonAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class JoinLiveLessonActivityTest {

    /** Job 44: tapping a lesson that is live lets the learner in (the server's pass) and opens its page in the web view. */
    @Test
    fun aLiveLessonOpensInTheWebView() {
        Backend.login()
        val screen = Backend.open(LiveLessonsActivity::class.java)
        val list = screen.activityLiveLessonsBinding.rvLiveLessons
        val adapter = list.adapter as LiveLessonAdapter
        Backend.waitFor { adapter.currentList.takeIf { it.size == 3 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(adapter.currentList.indexOfFirst { it.id == 73L })!!.itemView.performClick()
        val next = Backend.waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(JoinLiveLessonActivity::class.java.name, next.component?.className)
        val web = Backend.open(JoinLiveLessonActivity::class.java, next).binding!!.webView
        assertEquals(Backend.server.baseUrl + "/live/73?is_premium_user=false", shadowOf(web).lastLoadedUrl)
    }
}
