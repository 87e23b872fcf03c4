package com.garsarel.controllers.quest

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.app
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.customViews.journeyAnimation.JourneyViewContainer
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.uiModel.UiLesson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class QuestActivityTest {
    /** Job 21: following a quest walks its journey to the first lesson, offers it, and on "continue" plays that lesson. */
    @Test
    fun followingAQuestPlaysItsFirstLesson() {
        openMaths(501)
        val quest = Backend.open(QuestActivity::class.java, QuestActivity.newIntent(app, "maths", 1111))
        val dialog = Backend.waitFor { quest.supportFragmentManager.findFragmentByTag("StartLessonDialog") as? GenericDialog }
        dialog.getBinding()!!.btPositive.performClick()
        val next = Backend.waitFor { shadowOf(quest).nextStartedActivityForResult }
        assertEquals(FreeVideoPlaybackActivity::class.java.name, next.intent.component?.className)
        assertEquals(501L, next.intent.getParcelableExtra<UiLesson>("uiLesson")?.id)
    }

    /** Job 21: the journey given a list of another length draws that list alone: a path between each two lessons and each lesson's two labels. */
    @Test
    fun aJourneyGivenAnotherListDrawsThatListAlone() {
        openMaths(501)
        val quest = Backend.open(QuestActivity::class.java, QuestActivity.newIntent(app, "maths", 1111))
        Backend.waitFor { quest.supportFragmentManager.findFragmentByTag("StartLessonDialog") }
        val journey = quest.findViewById<JourneyViewContainer>(R.id.jvc_quest)
        val lessons = journey.labels!! + journey.labels!!
        journey.setLabels(lessons)
        Backend.waitFor { journey.takeIf { !it.isLayoutRequested } }
        assertEquals(lessons.size - 1 + 2 * lessons.size, journey.childCount)
    }

    /** Job 21's unlocking rule: for a learner who has not paid, a quest whose lesson is not free offers the subscription lock, not the lesson. */
    @Test
    fun aPaidLessonIsLockedForAnUnpaidLearner() {
        openMaths(503)
        val quest = Backend.open(QuestActivity::class.java, QuestActivity.newIntent(app, "maths", 1121))
        Backend.waitFor { quest.supportFragmentManager.findFragmentByTag("journey_animation_lock") }
        assertNull(quest.supportFragmentManager.findFragmentByTag("StartLessonDialog"))
    }
}
