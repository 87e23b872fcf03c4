/*
 * Runs a chapter's practice to its end against the test backend, then checks the begin screen's
 * statistics. A single waitFor drives the whole run: each poll either dismisses a visible dialog,
 * which ends the wait, or counts a newly solved question and answers the next step. The count kept
 * there must match the questions-practised figure the begin screen shows.
 */
package com.garsarel.controllers.practice

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.answerStep
import com.garsarel.controllers.app
import com.garsarel.controllers.await
import com.garsarel.controllers.openMaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PracticeActivityTest {

    /** Job 27: the learner practises a chapter to its end; the server checks each answer and the practice screen then shows the run's analysis. */
    @Test
    fun practisingAChapterShowsItsAnalysis() {
        val (learner) = openMaths(502)
        val fragments = Backend.open(PracticeActivity::class.java, PracticeActivity.getIntent(app, "maths", 111, "Whole Numbers", 11, "Mathematics")).supportFragmentManager
        val begin = fragments.await { f: BeginResumePracticeFragment -> f.binding }
        begin.btResumePractice.performClick()
        val question = fragments.await { f: PracticeFragment -> f.binding?.qvPractice }
        var answers = 0
        var solved = false
        Backend.waitFor {
            // A visible dialog is dismissed and returned non-null, which ends the wait. Until one
            // appears, the block answers a step and returns null to keep polling.
            fragments.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isVisible }?.also { it.dismiss() } ?: run {
                val result = question.binding.btnSubmit.text == app.getString(R.string.next) // the server's check came back and the result shows
                // Counting only the change from unsolved to solved counts each question once,
                // though its result stays up over several polls. For example, the polls false,
                // true, true count one answer.
                if (result && !solved) answers++
                solved = result
                answerStep(question)
                null
            }
        }
        // The statistics must show exactly the answer count taken in the loop.
        Backend.waitFor { begin.clStats.takeIf { it.visibility == View.VISIBLE && begin.tvQuestionPracticed.text.toString() == "$answers" } }
        assertEquals(app.getString(R.string.resume_practice), begin.btResumePractice.text.toString())
        assertTrue(Backend.server.store.answers[learner.id]!!["practice:111"]!!.isNotEmpty())
    }
}
