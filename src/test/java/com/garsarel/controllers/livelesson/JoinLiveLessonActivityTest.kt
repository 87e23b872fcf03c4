package com.garsarel.controllers.livelesson

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.livelesson.activities.JoinLiveLessonActivity
import com.garsarel.controllers.tapLiveLesson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
}
