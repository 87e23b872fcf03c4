package com.garsarel.controllers.exam

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.exam.fragments.ExamListFragment
import com.garsarel.controllers.exam.fragments.ExamQuestionFragment
import com.garsarel.controllers.exam.fragments.HighlightsFragment
import com.garsarel.controllers.exam.fragments.InstructionFragment
import com.garsarel.controllers.subject.SubjectActivity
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
class ExamActivityTest {

    /** Job 29: the learner opens a subject's practice exam, answers each question and submits; the server marks it and the highlights open. */
    @Test
    fun sittingAPracticeExamSubmitsItAndShowsHighlights() {
        val learner = Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(502) } }
        val activity = Backend.open(ExamActivity::class.java, ExamActivity.newIntent(context, learner.grade.id))
        val fragments = activity.supportFragmentManager
        val list = Backend.waitFor { fragments.fragments.filterIsInstance<ExamListFragment>().firstOrNull()?.binding?.elvSubjects?.takeIf { it.expandableListAdapter.groupCount > 0 } }
        list.expandGroup(0)
        Backend.waitFor { list.findViewById<View>(R.id.cftv_year_name) }.performClick()
        val instruction = Backend.waitFor { fragments.fragments.filterIsInstance<InstructionFragment>().firstOrNull()?.binding }
        Backend.pastTapGuard()
        instruction.btExam.performClick()
        val exam = Backend.waitFor { fragments.fragments.filterIsInstance<ExamQuestionFragment>().firstOrNull()?.binding }
        var index = -1
        var tapped = 0L
        Backend.waitFor {
            fragments.fragments.filterIsInstance<HighlightsFragment>().firstOrNull() ?: run {
                val options = exam.qvExam.binding.questionContainer.llOptions
                loaded(exam.qvExam)
                val dialog = fragments.fragments.filterIsInstance<GenericDialog>().firstOrNull { it.isVisible }
                if (dialog != null) dialog.getBinding()?.btPositive?.performClick()
                else if (System.currentTimeMillis() - tapped > 700 && options.childCount > 1 && options.getChildAt(1).visibility == View.VISIBLE) { // past the shared tap guard
                    val shown = exam.qvExam.getQuestionIndex()
                    if (exam.qvExam.getQuestionResponses()[shown].selectedOptionIds.isEmpty()) options.getChildAt(1).performClick()
                    else if (shown != index) {
                        index = shown
                        if (exam.btnPreviousNext.tvNext.visibility == View.VISIBLE) exam.btnPreviousNext.tvNext.performClick()
                        else exam.ctExamToolbar.binding.tvSubmit.performClick()
                    }
                    tapped = System.currentTimeMillis()
                }
                null
            }
        }
        assertEquals(listOf(9001L, 9003L, 9004L), Backend.server.store.answers[learner.id]!!["exam:41"]!!.keys.toList())
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("exams")?.size)
    }
}
