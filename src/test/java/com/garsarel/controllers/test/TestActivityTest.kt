/*
 * Drives a chapter test through the screens against the stub backend, then reads the server's
 * store to check the result. sitTheChapterTest opens maths and starts the first listed test, and
 * sit steps through the instructions and questions up to the highlights. One test runs the main
 * looper past the test's time limit to check that no second submission is stored. Another
 * recreates the activity with the solutions filter open and waits until no fragment tagged Filter
 * remains.
 */
package com.garsarel.controllers.test

import android.os.Looper
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.app
import com.garsarel.controllers.await
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.sit
import com.garsarel.controllers.test.adapters.TestAdapter
import com.garsarel.controllers.test.fragments.HighlightsFragment
import com.garsarel.controllers.test.fragments.InstructionFragment
import com.garsarel.controllers.test.fragments.TestListFragment
import com.garsarel.controllers.test.fragments.TestQuestionFragment
import com.garsarel.controllers.test.fragments.TestSolutionsFragment
import com.garsarel.data.api.response.Learner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class TestActivityTest {

    /** Job 28: the learner starts the chapter's test, answers each question and submits; the server marks it and the highlights open. */
    @Test
    fun sittingAChapterTestSubmitsItAndShowsHighlights() {
        val learner = sitTheChapterTest()
        // The answers are stored per learner under "test:31". Comparing lists also checks the
        // order in which the keys 9001, 9002 and 9003 come back.
        assertEquals(listOf(9001L, 9002L, 9003L), Backend.server.store.answers[learner.id]!!["test:31"]!!.keys.toList())
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("tests")?.size)
    }

    /** A submitted test stays submitted: the learner stays on the highlights past the test's 10 minutes, and the answers are not sent again. */
    @Test
    fun submittedTestIsNotSubmittedAgainWhenItsTimeRunsOut() {
        val learner = sitTheChapterTest()
        // This waits until the first submission is recorded, so the later count only catches what
        // the timer might add.
        Backend.waitFor { Backend.server.store.progress[learner.id]?.get("tests")?.size }
        // The main looper skips eleven minutes at once, past the ten-minute limit, so a pending
        // timer would fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        // Fifty rounds of 100 ms of looper time, each with a 20 ms real sleep, give work started
        // off the main thread about a second to reach the server.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("tests")?.size)
    }

    /** Job 28: the answers' filter, open when the screen turns (the activity recreated), closes instead of crashing the screen. */
    @Test
    fun answersFilterOpenWhenTheScreenTurnsCloses() {
        openMaths(502)
        Backend.pastTapGuard()
        val screen = Robolectric.buildActivity(TestActivity::class.java, TestActivity.newIntent(app, 111, "Whole Numbers", "maths")).setup()
        val fragments = screen.get().supportFragmentManager
        val list = fragments.await { f: TestListFragment -> f.binding?.rvTestList }
        Backend.waitFor { list.findViewHolderForAdapterPosition(0) as? TestAdapter.TestViewHolder }.binding.tvStartAnalyze.performClick()
        val highlights = fragments.sit<InstructionFragment, TestQuestionFragment, HighlightsFragment>({ it.binding?.btTest }) { it.binding?.run { Triple(qvTest, btnPreviousNext, ctTestToolbar) } }
        Backend.pastTapGuard()
        // The solutions button is tapped only once it has a click listener, because the view can
        // exist before it is wired.
        Backend.waitFor { highlights.view?.findViewById<View>(R.id.btn_view_solutions)?.takeIf { it.hasOnClickListeners() } }.performClick()
        val toolbar = fragments.await { f: TestSolutionsFragment -> f.binding?.ctToolbar?.binding?.takeIf { it.ibMenuItemText.text == app.getString(R.string.filter) } }
        Backend.pastTapGuard()
        toolbar.llSearch.performClick()
        // The filter must be open, as the fragment tagged Filter, before the activity is
        // recreated.
        Backend.waitFor { fragments.findFragmentByTag("Filter") }
        val turned = screen.recreate().get()
        // The test passes once the recreated activity holds no Filter fragment, and waitFor polls
        // until it does.
        Backend.waitFor { turned.supportFragmentManager.takeIf { it.findFragmentByTag("Filter") == null } }
    }

    /** The learner opens maths, starts the chapter's test, answers each question and submits it, up to its highlights. */
    private fun sitTheChapterTest(): Learner {
        val (learner) = openMaths(502)
        val fragments = Backend.open(TestActivity::class.java, TestActivity.newIntent(app, 111, "Whole Numbers", "maths")).supportFragmentManager
        val list = fragments.await { f: TestListFragment -> f.binding?.rvTestList }
        Backend.waitFor { list.findViewHolderForAdapterPosition(0) as? TestAdapter.TestViewHolder }.binding.tvStartAnalyze.performClick()
        fragments.sit<InstructionFragment, TestQuestionFragment, HighlightsFragment>({ it.binding?.btTest }) { it.binding?.run { Triple(qvTest, btnPreviousNext, ctTestToolbar) } }
        return learner
    }
}
