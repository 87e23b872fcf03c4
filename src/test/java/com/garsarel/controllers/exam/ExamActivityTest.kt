package com.garsarel.controllers.exam

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.answerEachQuestion
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.exam.fragments.ExamListFragment
import com.garsarel.controllers.exam.fragments.ExamQuestionFragment
import com.garsarel.controllers.exam.fragments.HighlightsFragment
import com.garsarel.controllers.exam.fragments.InstructionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ExamActivityTest {

    /** Job 29: the learner opens a subject's practice exam, answers each question and submits; the server marks it and the highlights open. */
    @Test
    fun sittingAPracticeExamSubmitsItAndShowsHighlights() {
        val learner = Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        openMaths(502)
        val activity = Backend.open(ExamActivity::class.java, ExamActivity.newIntent(context, learner.grade.id))
        val fragments = activity.supportFragmentManager
        val list = Backend.waitFor { fragments.fragments.filterIsInstance<ExamListFragment>().firstOrNull()?.binding?.elvSubjects?.takeIf { it.expandableListAdapter.groupCount > 0 } }
        list.expandGroup(0)
        Backend.waitFor { list.findViewById<View>(R.id.cftv_year_name) }.performClick()
        val instruction = Backend.waitFor { fragments.fragments.filterIsInstance<InstructionFragment>().firstOrNull()?.binding }
        Backend.pastTapGuard()
        instruction.btExam.performClick()
        val exam = Backend.waitFor { fragments.fragments.filterIsInstance<ExamQuestionFragment>().firstOrNull()?.binding }
        answerEachQuestion(fragments, exam.qvExam, exam.btnPreviousNext, exam.ctExamToolbar) { fragments.fragments.filterIsInstance<HighlightsFragment>().firstOrNull() }
        assertEquals(listOf(9001L, 9003L, 9004L), Backend.server.store.answers[learner.id]!!["exam:41"]!!.keys.toList())
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("exams")?.size)
    }
}
