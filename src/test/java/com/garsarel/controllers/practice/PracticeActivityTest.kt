package com.garsarel.controllers.practice

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.subject.SubjectActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PracticeActivityTest {

    /** Job 27: the learner practises a chapter to its end; the server checks each answer and the practice screen then shows the run's analysis. */
    @Test
    fun practisingAChapterShowsItsAnalysis() {
        val learner = Backend.login()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(context, 11, "maths", "Mathematics"))
        Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(502) } }
        val practice = Backend.open(PracticeActivity::class.java, PracticeActivity.getIntent(context, "maths", 111, "Whole Numbers", 11, "Mathematics"))
        val fragments = practice.supportFragmentManager
        val begin = Backend.waitFor { fragments.fragments.filterIsInstance<BeginResumePracticeFragment>().firstOrNull()?.binding }
        begin.btResumePractice.performClick()
        val view = Backend.waitFor { fragments.fragments.filterIsInstance<PracticeFragment>().firstOrNull()?.binding?.qvPractice?.binding }
        var answers = 0
        var solved = false
        Backend.waitFor {
            fragments.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isVisible }?.also { it.dismiss() } ?: run {
                val submit = view.btnSubmit.text == context.getString(R.string.submit)
                val result = view.btnSubmit.text == context.getString(R.string.next) // the server's check came back and the result shows
                if (result && !solved) answers++
                solved = result
                if (submit && !view.btnSubmit.isEnabled && view.llOptions.childCount > 1) view.llOptions.getChildAt(1).performClick()
                else if (view.btnSubmit.isEnabled) view.btnSubmit.performClick()
                null
            }
        }
        Backend.waitFor { begin.clStats.takeIf { it.visibility == View.VISIBLE && begin.tvQuestionPracticed.text.toString() == "$answers" } }
        assertEquals(context.getString(R.string.resume_practice), begin.btResumePractice.text.toString())
        assertTrue(Backend.server.store.answers[learner.id]!!["practice:111"]!!.isNotEmpty())
    }
}
