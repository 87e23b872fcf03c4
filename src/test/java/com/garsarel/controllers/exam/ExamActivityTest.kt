/*
 * Sits a practice exam through ExamActivity's list, instruction, question and highlights
 * fragments, then checks what the server stored.
 */
package com.garsarel.controllers.exam

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.app
import com.garsarel.controllers.await
import com.garsarel.controllers.openMaths
import com.garsarel.controllers.sit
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
        val (learner) = openMaths(502)
        // The fragment manager is kept so that each fragment can be found as the exam replaces one
        // with the next.
        val fragments = Backend.open(ExamActivity::class.java, ExamActivity.newIntent(app, learner.grade.id)).supportFragmentManager
        // This waits until an ExamListFragment's expandable list has at least one group.
        val list = fragments.await { f: ExamListFragment -> f.binding?.elvSubjects?.takeIf { it.expandableListAdapter.groupCount > 0 } }
        list.expandGroup(0)
        // Expanding the first group lays out its year rows; the first year row found is then
        // tapped.
        Backend.waitFor { list.findViewById<View>(R.id.cftv_year_name) }.performClick()
        // sit receives the instruction fragment's start button, and the question view,
        // previous/next button and toolbar of each question fragment.
        fragments.sit<InstructionFragment, ExamQuestionFragment, HighlightsFragment>({ it.binding?.btExam }) { it.binding?.run { Triple(qvExam, btnPreviousNext, ctExamToolbar) } }
        // The server keeps the answers under "exam:41", keyed by question id.
        assertEquals(listOf(9001L, 9003L, 9004L), Backend.server.store.answers[learner.id]!!["exam:41"]!!.keys.toList())
        assertEquals(1, Backend.server.store.progress[learner.id]?.get("exams")?.size)
    }
}
