package com.garsarel.controllers.randomFacts

import android.content.Intent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.app
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.quest.QuestCompleteActivity
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.uiModel.UiLesson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RandomFactsActivityTest {
    /** The quest-complete screen opened by [intent]: its button tapped, the random-facts screen it opens. */
    private fun factAfter(intent: Intent): RandomFactsActivity {
        openMaths(502)
        val complete = Backend.open(QuestCompleteActivity::class.java, intent)
        val next = Backend.waitFor { complete.binding!!.btnTestNow.performClick(); shadowOf(complete).nextStartedActivity }
        return Backend.open(RandomFactsActivity::class.java, next)
    }

    /** Job 25: with the quest's last lesson done, "test now" shows the lesson's random fact; closing it leaves for the chapter's test tab. */
    @Test
    fun testNowShowsTheRandomFactThenResumesTheTestTab() {
        val fact = factAfter(QuestCompleteActivity.getIntent(app, 111, 1111, 502))
        assertEquals(502L, fact.intent.getParcelableExtra<UiLesson>("uiLesson")?.id)
        assertEquals(View.VISIBLE, fact.binding!!.ivRandomFacts.visibility)
        RandomFactsActivity.shouldResumeTestTab = false
        fact.binding!!.ivCross.performClick()
        assertTrue(fact.isFinishing && RandomFactsActivity.shouldResumeTestTab)
    }

    /** Job 25's other branch: with a lesson left in the quest, "next lesson" shows that lesson's random fact, and closing it plays that lesson. */
    @Test
    fun nextLessonShowsItsRandomFactThenPlaysIt() {
        val fact = factAfter(QuestCompleteActivity.getIntent(app, 111, 1111, 501, arrayListOf(502)))
        fact.binding!!.ivCross.performClick()
        val player = shadowOf(fact).nextStartedActivity
        assertEquals(FreeVideoPlaybackActivity::class.java.name, player.component?.className)
        assertEquals(502L, player.getParcelableExtra<UiLesson>("uiLesson")?.id)
    }
}
