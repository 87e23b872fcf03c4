package com.garsarel.controllers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.garsarel.Backend
import com.garsarel.controllers.customViews.questionView.ExamTestQuestionView
import com.garsarel.controllers.customViews.testExamToolbar.CustomQuestionIndexToolbar
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ViewPreviousNextBinding
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The learner opens Mathematics (subject 11); its screen once it has stored lesson [lessonId] (the content the later screens read), and that lesson. */
fun openMaths(lessonId: Long): Pair<SubjectActivity, UiLesson> {
    val subject = Backend.open(SubjectActivity::class.java,
        SubjectActivity.getIntent(ApplicationProvider.getApplicationContext<Context>(), 11, "maths", "Mathematics"))
    return subject to Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(lessonId) } }
}

/** The web engine's part: every web view under [v] reports its page loaded (Robolectric's web views load nothing). */
private fun loaded(v: View) {
    if (v is WebView) shadowOf(v).webViewClient?.onPageFinished(v, "about:blank")
    if (v is ViewGroup) (0 until v.childCount).forEach { loaded(v.getChildAt(it)) }
}

/**
 * Sits a chapter test or a practice exam as the learner does: picks each question's second option, then Next, or
 * Submit on the last one, and confirms the dialogs on the way, until [done] gives non-null.
 */
fun <T> answerEachQuestion(fragments: FragmentManager, questions: ExamTestQuestionView, buttons: ViewPreviousNextBinding,
                           toolbar: CustomQuestionIndexToolbar, done: () -> T?): T {
    var index = -1
    var tapped = 0L
    return Backend.waitFor {
        done() ?: run {
            val options = questions.binding.questionContainer.llOptions
            loaded(questions)
            val dialog = fragments.fragments.filterIsInstance<GenericDialog>().firstOrNull { it.isVisible }
            if (dialog != null) dialog.getBinding()?.btPositive?.performClick()
            else if (System.currentTimeMillis() - tapped > 700 && options.childCount > 1 && options.getChildAt(1).visibility == View.VISIBLE) { // past the shared tap guard
                val shown = questions.getQuestionIndex()
                if (questions.getQuestionResponses()[shown].selectedOptionIds.isEmpty()) options.getChildAt(1).performClick()
                else if (shown != index) {
                    index = shown
                    if (buttons.tvNext.visibility == View.VISIBLE) buttons.tvNext.performClick() else toolbar.binding.tvSubmit.performClick()
                }
                tapped = System.currentTimeMillis()
            }
            null
        }
    }
}
