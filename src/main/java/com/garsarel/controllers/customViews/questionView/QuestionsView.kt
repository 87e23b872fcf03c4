/*
 * Renders one UiQuestion at a time: an HTML page for the title, plus one OptionsView per option,
 * with the learner's picks kept in a QuestionResponse rebuilt for every question. The isAnswered
 * flag is the hinge. While it is false, option taps go into the response and the button calls
 * submitAnswer; once it is true, options are frozen and the button calls nextQuestion. A count of
 * loaded pages drives the progress bar, which is shown as a question is built and hidden once
 * every page has loaded. Theme and progressBarCallback are read while a question is built, so set
 * them before setQuestions.
 */
package com.garsarel.controllers.customViews.questionView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.garsarel.R
import com.garsarel.controllers.customViews.AnswerResultView
import com.garsarel.controllers.customViews.OptionsView
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.databinding.ViewQuestionsBinding
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.findOptionById
import com.garsarel.util.extensions.refactorStyling
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import java.util.Date

/**
 * Quiz and practice questions, one at a time: the learner picks options and submits, the answer
 * goes to answerCallback, onSolutionReceived marks the options and shows the result, and a tap on
 * the result or on Next moves on; after the last question lastQuestionCallback runs.
 */
class QuestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), View.OnClickListener {

    val binding = ViewQuestionsBinding.inflate(LayoutInflater.from(context), this, true)

    private var theme: Theme? = null
    private var questions: List<UiQuestion> = emptyList()
    private var questionIndex = 0
    /**
     * Holds the current question and its selected option ids; it is replaced in showQuestion, so a
     * solution for an earlier question no longer matches its id.
     */
    private var response = QuestionResponse()
    private var isAnswered = false
    private var webViewCount = 0
    private var webViewsLoaded = 0

    private var answerCallback: ((QuestionResponse) -> Unit)? = null
    private var lastQuestionCallback: (() -> Unit)? = null
    private var progressBarCallback: ((Boolean) -> Unit)? = null

    /**
     * Counts only successful loads. With three options webViewCount is 4, and the fourth true
     * callback hides the progress bar; later callbacks push the counter past 4, so the bar is not
     * hidden twice.
     */
    private val webViewCallback: (Boolean) -> Unit = { loaded ->
        if (loaded && ++webViewsLoaded == webViewCount) progressBarCallback?.invoke(false)
    }

    init {
        binding.btnSubmit.setClickListener {
            if (isAnswered) nextQuestion() else submitAnswer()
        }
    }

    fun setTheme(theme: Theme?) {
        this.theme = theme
    }

    fun setProgressBarCallback(callback: ((Boolean) -> Unit)?) {
        progressBarCallback = callback
    }

    fun setAnswerCallback(callback: (QuestionResponse) -> Unit) {
        answerCallback = callback
    }

    fun setLastQuestionCallback(callback: () -> Unit) {
        lastQuestionCallback = callback
    }

    fun setQuestions(questions: List<UiQuestion>) {
        this.questions = questions
        questionIndex = 0
        // An empty list resets the index but builds nothing, so the views of the previous question
        // stay on screen.
        if (questions.isNotEmpty()) showQuestion()
    }

    /**
     * question is the answered one as the server checked it: its options carry is_correct.
     */
    fun onSolutionReceived(question: UiQuestion) {
        if (question.id != response.question.id) return
        for (option in question.options) {
            val optionView = binding.llOptions.findOptionById(option.id) ?: continue
            // Correct options are marked whether or not they were picked; a wrong option gets the
            // incorrect transition only if the learner selected it, and other wrong options stay
            // as they are.
            if (option.is_correct) {
                optionView.setIsCorrectOption(true)
                optionView.startTransition(300)
            } else if (response.selectedOptionIds.contains(option.id)) {
                optionView.startIncorrectTransition(300)
            }
        }
        binding.answerView.setResultType(
            if (question.isCorrect) AnswerResultView.Companion.AnswerResult.CORRECT_ANSWER
            else AnswerResultView.Companion.AnswerResult.INCORRECT_ANSWER
        )
        // Tapping the result view also leads to nextQuestion; isAnswered is already true from
        // submitAnswer, so the re-enabled button does the same.
        binding.answerView.show({ nextQuestion() })
        binding.btnSubmit.setText(R.string.next)
        binding.btnSubmit.isEnabled = true
    }

    private fun showQuestion() {
        val question = questions[questionIndex]
        response = QuestionResponse(question)
        isAnswered = false
        binding.csvTestQuestionContainer.scrollTo(0, 0)
        binding.llOptions.removeAllViews()
        binding.tvMultipleChoice.visibility = if (question.isMultipleChoice()) View.VISIBLE else View.GONE
        binding.btnSubmit.setText(R.string.submit)
        binding.btnSubmit.isEnabled = false

        progressBarCallback?.invoke(true)
        // Reset before any page is set, so this question's loads count from zero; the target is
        // one page for the title and one per option, so two options give 3.
        webViewsLoaded = 0
        webViewCount = question.options.size + 1
        binding.wvQuestion.pageLoadedCallback = webViewCallback
        binding.wvQuestion.setText(
            "<div class =\"div_q content_black content_justification\" >" +
                    question.title.trim().refactorStyling() + "</div>"
        )
        for (option in question.options) {
            val optionView = OptionsView(context)
            // The view id is the option id, which is what findOptionById looks up and what onClick
            // stores in selectedOptionIds.
            optionView.id = option.id
            theme?.let { optionView.setDotColor(it.colorPrimary.toIntColor()) }
            optionView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = context.dpToPixel(20)
                setMargins(margin, margin, margin, 0)
                gravity = Gravity.CENTER_VERTICAL
            }
            optionView.setContent(option.position, option.value.trim().refactorStyling(), question.isMultipleChoice())
            optionView.pageLoadedCallback = webViewCallback
            optionView.setClickListener(this)
            binding.llOptions.addView(optionView)
        }
        // Stamped after all views are built; submitAnswer later calls setTimeSpent on this same
        // question object.
        question.shownAt = Date()
    }

    private fun submitAnswer() {
        if (response.selectedOptionIds.isEmpty()) return
        // Set before the callback, so taps during the round trip neither change the selection nor
        // submit again; the button stays disabled until onSolutionReceived.
        isAnswered = true
        binding.btnSubmit.isEnabled = false
        response.question.setTimeSpent()
        answerCallback?.invoke(response)
    }

    private fun nextQuestion() {
        binding.btnSubmit.isEnabled = false
        val goOn = {
            if (questionIndex >= questions.size - 1) {
                lastQuestionCallback?.invoke()
            } else {
                questionIndex++
                showQuestion()
            }
        }
        if (binding.answerView.isShowing()) binding.answerView.hide { goOn() } else goOn()
    }

    override fun onClick(v: View) {
        if (v !is OptionsView || isAnswered) return
        val selected = response.selectedOptionIds
        if (response.question.isMultipleChoice()) {
            // Multiple choice toggles: remove returns false when the id was absent, and the id is
            // then added; the view gets click either way.
            if (!selected.remove(v.id)) selected.add(v.id)
            v.click()
        } else if (!selected.contains(v.id)) {
            // Single choice replaces: with 7 selected, a tap on 9 calls click on the view of 7,
            // and the selection becomes just 9; a tap on the option already selected does nothing.
            for (optionId in selected) binding.llOptions.findOptionById(optionId)?.click()
            selected.clear()
            selected.add(v.id)
            v.click()
        }
        binding.btnSubmit.isEnabled = selected.isNotEmpty()
    }
}
