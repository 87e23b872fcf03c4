package com.garsarel.controllers.test

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.answerEachQuestion
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.test.adapters.TestAdapter
import com.garsarel.controllers.test.fragments.HighlightsFragment
import com.garsarel.controllers.test.fragments.InstructionFragment
import com.garsarel.controllers.test.fragments.TestListFragment
import com.garsarel.controllers.test.fragments.TestQuestionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TestActivityTest {

    /** Job 28: the learner starts the chapter's test, answers each question and submits; the server marks it and the highlights open. */
    @Test
    fun sittingAChapterTestSubmitsItAndShowsHighlights() {
        val learner = Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        openMaths(502)
        val activity = Backend.open(TestActivity::class.java, TestActivity.newIntent(context, 111, "Whole Numbers", "maths"))
        val fragments = activity.supportFragmentManager
        val list = Backend.waitFor { fragments.fragments.filterIsInstance<TestListFragment>().firstOrNull()?.binding?.rvTestList }
        val row = Backend.waitFor { list.findViewHolderForAdapterPosition(0) as? TestAdapter.TestViewHolder }
        row.binding.tvStartAnalyze.performClick()
        val instruction = Backend.waitFor { fragments.fragments.filterIsInstance<InstructionFragment>().firstOrNull()?.binding }
        Backend.pastTapGuard()
        instruction.btTest.performClick()
        val test = Backend.waitFor { fragments.fragments.filterIsInstance<TestQuestionFragment>().firstOrNull()?.binding }
        answerEachQuestion(fragments, test.qvTest, test.btnPreviousNext, test.ctTestToolbar) { fragments.fragments.filterIsInstance<HighlightsFragment>().firstOrNull() }
        assertEquals(listOf(9001L, 9002L, 9003L), Backend.server.store.answers[learner.id]!!["test:31"]!!.keys.toList())
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("tests")?.size)
    }
}
