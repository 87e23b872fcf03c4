package com.garsarel.controllers.randomFacts

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.quest.QuestCompleteActivity
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.uiModel.UiLesson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RandomFactsActivityTest {

    /** Job 25: with the quest's last lesson done, "test now" shows the lesson's random fact; closing it leaves for the chapter's test tab. */
    @Test
    fun testNowShowsTheRandomFactThenResumesTheTestTab() {
        Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(502) } }
        val complete = Backend.open(QuestCompleteActivity::class.java, QuestCompleteActivity.getIntent(context, 111, 1111, 502))
        val next = Backend.waitFor { complete.binding!!.btnTestNow.performClick(); shadowOf(complete).nextStartedActivity }
        assertEquals(502L, next.getParcelableExtra<UiLesson>("uiLesson")?.id)
        Backend.pastTapGuard()
        val fact = Robolectric.buildActivity(RandomFactsActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, fact.binding!!.ivRandomFacts.visibility)
        RandomFactsActivity.shouldResumeTestTab = false
        fact.binding!!.ivCross.performClick()
        assertTrue(fact.isFinishing && RandomFactsActivity.shouldResumeTestTab)
    }

    /** Job 25's other branch: with a lesson left in the quest, "next lesson" shows that lesson's random fact, and closing it plays that lesson. */
    @Test
    fun nextLessonShowsItsRandomFactThenPlaysIt() {
        Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(502) } }
        val complete = Backend.open(QuestCompleteActivity::class.java, QuestCompleteActivity.getIntent(context, 111, 1111, 501, arrayListOf(502)))
        val next = Backend.waitFor { complete.binding!!.btnTestNow.performClick(); shadowOf(complete).nextStartedActivity }
        Backend.pastTapGuard()
        val fact = Robolectric.buildActivity(RandomFactsActivity::class.java, next).setup().get()
        fact.binding!!.ivCross.performClick()
        val player = shadowOf(fact).nextStartedActivity
        assertEquals(FreeVideoPlaybackActivity::class.java.name, player.component?.className)
        assertEquals(502L, player.getParcelableExtra<UiLesson>("uiLesson")?.id)
    }
}
