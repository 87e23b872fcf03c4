package com.garsarel.controllers.dashboard.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.dashboard.DashboardActivity
import com.garsarel.controllers.subject.SubjectBundle
import com.garsarel.controllers.subject.SubjectMainActivity
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.playFree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ResumeFromHomeTest {

    /** The learner opens Mathematics and plays lesson 501 (quest "Place Value"), then goes home. */
    private fun watchALessonAndGoHome(): DashboardActivity {
        playFree(openMaths(501).third)
        return Backend.open(DashboardActivity::class.java)
    }

    /** Job 15: after a lesson the home's continue card shows its quest; tapping it opens the subject to resume it. */
    @Test
    fun theContinueCardResumesTheQuest() {
        val home = watchALessonAndGoHome()
        val card = Backend.waitFor { home.findViewById<View>(R.id.in_resume_dashboard)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Place Value", card.findViewById<TextView>(R.id.tv_section_name).text.toString())
        Backend.pastTapGuard()
        card.performClick()
        val next = Backend.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(SubjectMainActivity::class.java.name, next.component?.className)
        val bundle = next.getParcelableExtra<SubjectBundle>(SubjectMainActivity.ARGS_PARAMS)!!
        assertEquals(11L to true, bundle.subjectId to bundle.resumeQuestImmediately)
    }

    /** Job 35: the video-library tab lists the lesson just watched under recently watched. */
    @Test
    fun theVideoLibraryListsTheLessonJustWatched() {
        val home = watchALessonAndGoHome()
        Backend.waitFor { home.findViewById<View>(R.id.tv_video_library) }.performClick()
        val list = Backend.waitFor { home.findViewById<RecyclerView>(R.id.rv_recently_watched_list)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
