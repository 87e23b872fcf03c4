package com.garsarel.controllers.test

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.test.adapters.TestAdapter
import com.garsarel.controllers.test.fragments.HighlightsFragment
import com.garsarel.controllers.test.fragments.InstructionFragment
import com.garsarel.controllers.test.fragments.TestListFragment
import com.garsarel.controllers.test.fragments.TestQuestionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The web engine's part: every web view under [v] reports its page loaded (Robolectric's web views load nothing). */
private fun loaded(v: View) {
    if (v is WebView) shadowOf(v).webViewClient?.onPageFinished(v, "about:blank")
    if (v is ViewGroup) (0 until v.childCount).forEach { loaded(v.getChildAt(it)) }
}

@RunWith(AndroidJUnit4::class)
class TestActivityTest {

    /** Job 28: the learner starts the chapter's test, answers each question and submits; the server marks it and the highlights open. */
    @Test
    fun sittingAChapterTestSubmitsItAndShowsHighlights() {
        val learner = Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(502) } }
        val activity = Backend.open(TestActivity::class.java, TestActivity.newIntent(context, 111, "Whole Numbers", "maths"))
        val fragments = activity.supportFragmentManager
        val list = Backend.waitFor { fragments.fragments.filterIsInstance<TestListFragment>().firstOrNull()?.binding?.rvTestList }
        val row = Backend.waitFor { list.findViewHolderForAdapterPosition(0) as? TestAdapter.TestViewHolder }
        row.binding.tvStartAnalyze.performClick()
        val instruction = Backend.waitFor { fragments.fragments.filterIsInstance<InstructionFragment>().firstOrNull()?.binding }
        Backend.pastTapGuard()
        instruction.btTest.performClick()
        val test = Backend.waitFor { fragments.fragments.filterIsInstance<TestQuestionFragment>().firstOrNull()?.binding }
        var index = -1
        var tapped = 0L
        Backend.waitFor {
            fragments.fragments.filterIsInstance<HighlightsFragment>().firstOrNull() ?: run {
                val options = test.qvTest.binding.questionContainer.llOptions
                loaded(test.qvTest)
                val dialog = fragments.fragments.filterIsInstance<GenericDialog>().firstOrNull { it.isVisible }
                if (dialog != null) dialog.getBinding()?.btPositive?.performClick()
                else if (System.currentTimeMillis() - tapped > 700 && options.childCount > 1 && options.getChildAt(1).visibility == View.VISIBLE) { // past the shared tap guard
                    val shown = test.qvTest.getQuestionIndex()
                    if (test.qvTest.getQuestionResponses()[shown].selectedOptionIds.isEmpty()) options.getChildAt(1).performClick()
                    else if (shown != index) {
                        index = shown
                        if (test.btnPreviousNext.tvNext.visibility == View.VISIBLE) test.btnPreviousNext.tvNext.performClick()
                        else test.ctTestToolbar.binding.tvSubmit.performClick()
                    }
                    tapped = System.currentTimeMillis()
                }
                null
            }
        }
        assertEquals(listOf(9001L, 9002L, 9003L), Backend.server.store.answers[learner.id]!!["test:31"]!!.keys.toList())
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("tests")?.size)
    }
}
