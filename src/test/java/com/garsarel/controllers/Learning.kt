package com.garsarel.controllers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.garsarel.Backend
import com.garsarel.R
import com.garsarel.controllers.customViews.questionView.ExamTestQuestionView
import com.garsarel.controllers.customViews.questionView.QuestionsView
import com.garsarel.controllers.customViews.testExamToolbar.CustomQuestionIndexToolbar
import com.garsarel.controllers.dialogs.GenericDialog
import com.garsarel.controllers.subject.SubjectActivity
import com.garsarel.controllers.videoPlayback.FreeVideoPlaybackActivity
import com.garsarel.data.api.response.Learner
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.databinding.ViewPreviousNextBinding
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stub.server.Files

/** The app, as the tests reach it. */
val app: Context get() = ApplicationProvider.getApplicationContext()

/** [learner] (a new one logged in) opens Mathematics (subject 11): the learner, its screen once it has stored lesson [lessonId] (the content the later screens read), and that lesson. */
fun openMaths(lessonId: Long, learner: Learner = Backend.login()): Triple<Learner, SubjectActivity, UiLesson> {
    val subject = Backend.open(SubjectActivity::class.java, SubjectActivity.getIntent(app, 11, "maths", "Mathematics"))
    return Triple(learner, subject, Backend.waitFor { runBlocking { subject.repo.fetchUiLesson(lessonId) } })
}

/** The free lesson player on [lesson], as a quest opens it. */
fun playFree(lesson: UiLesson): FreeVideoPlaybackActivity = Backend.open(FreeVideoPlaybackActivity::class.java,
    FreeVideoPlaybackActivity.getIntent(app, lesson, app.getString(R.string.next), R.drawable.bg_btn_onboarding_next, "Quest"))

/** [lesson]'s stream and captions on the backend: half a second of sound (no video encoder here) and one caption. */
fun putStream(lesson: UiLesson) {
    val url = lesson.free_video_url!!
    Files.put(url.substring(url.indexOf("/lessons/") + 1), wav(8000, 4000))
    Files.put("captions/" + lesson.closed_captions_url!!.substringAfterLast('/'), "1\n00:00:00,000 --> 00:00:00,400\nUnits\n".toByteArray())
}

/** A mono 16-bit PCM WAV file of [samples] silent samples at [rate] Hz. */
private fun wav(rate: Int, samples: Int): ByteArray = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN).apply {
    put("RIFF".toByteArray()); putInt(36 + 2 * samples); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
    putInt(rate); putInt(2 * rate); putShort(2); putShort(16); put("data".toByteArray()); putInt(2 * samples)
}.array()

/** [part] of the first fragment [F] on the screen, once it gives non-null. */
inline fun <reified F : Fragment, T> FragmentManager.await(crossinline part: (F) -> T?): T =
    Backend.waitFor { fragments.filterIsInstance<F>().firstOrNull()?.let(part) }

/** The learner's next step on a practice or quiz question: the second option picked, else Submit (or Next) tapped once it is on. */
fun answerStep(question: QuestionsView) = question.binding.run {
    if (btnSubmit.text == app.getString(R.string.submit) && !btnSubmit.isEnabled && llOptions.childCount > 1) llOptions.getChildAt(1).performClick()
    else if (btnSubmit.isEnabled) btnSubmit.performClick()
}

/** The web engine's part: every web view under [v] reports its page loaded (Robolectric's web views load nothing). */
private fun loaded(v: View) {
    if (v is WebView) shadowOf(v).webViewClient?.onPageFinished(v, "about:blank")
    if (v is ViewGroup) (0 until v.childCount).forEach { loaded(v.getChildAt(it)) }
}

/**
 * Sits a chapter test or a practice exam as the learner does, from its instruction screen [I]: taps [start], then picks each
 * question's second option, then Next, or Submit on the last one, and confirms the dialogs on the way, until its highlights [H] open.
 */
inline fun <reified I : Fragment, reified Q : Fragment, reified H : Fragment> FragmentManager.sit(
    crossinline start: (I) -> View?, crossinline views: (Q) -> Triple<ExamTestQuestionView, ViewPreviousNextBinding, CustomQuestionIndexToolbar>?): H {
    val button = await(start)
    Backend.pastTapGuard()
    button.performClick()
    val (questions, buttons, toolbar) = await(views)
    return answerEachQuestion(this, questions, buttons, toolbar) { fragments.filterIsInstance<H>().firstOrNull() }
}

/** [sit]'s questions, until [done] gives non-null. */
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
