/*
 * Shows an exam's questions one at a time, rendering the question and each option as HTML content
 * views, and records which options the user picks. setResponseQuestion must run first to supply
 * the questions and build one response per question. Each showQuestion or showNoQuestion slides
 * the current views out, and when that finishes setView rebuilds the question and options. Every
 * content view reports its load through webViewCallback, and once all have reported, showAllViews
 * slides everything in. With showAnswer set, options are marked correct or incorrect instead of
 * being clickable.
 */
package com.garsarel.controllers.customViews.questionView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.garsarel.R
import com.garsarel.controllers.customViews.OptionsView
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.QuestionResponse
import com.garsarel.data.uiModel.UiOption
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.databinding.ExamQuestionViewBinding
import com.garsarel.util.AnimationListenerAdapter
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.findOptionById
import com.garsarel.util.extensions.refactorStyling
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

import java.util.Date

import timber.log.Timber

open class ExamTestQuestionView(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs), View.OnClickListener  {
    /**
     * The JVM names keep this property's accessors from clashing with the explicit
     * getQuestionIndex and setQuestionIndex functions below.
     */
    @get:JvmName("questionIndexValue") @set:JvmName("questionIndexValue")
    var questionIndex = 0
    private var theme: Theme? = null

    companion object {
        /**
         * Wraps the placeholder message that setView shows when the index is -1.
         */
        const val NO_QUES_HTML_START =
            "<div style=\"text-align: center;\"><p style = \"margin:0; padding: 5px 0px; font-size: 20px; font-family:MuliBold;\" >"
        const val NO_QUES_HTML_END = "</p></div>"
    }

    private var isMultipleSelection: Boolean

    private lateinit var questions: List<UiQuestion>
    /**
     * Holds one entry per question, in the same order, and is indexed by questionIndex; onClick
     * and setView both read it.
     */
    private val questionResponses = mutableListOf<QuestionResponse>()
    private lateinit var displayNoQuestionText: String
    private var showAnswer: Boolean
    val binding: ExamQuestionViewBinding =
        ExamQuestionViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Sets how many load reports webViewCallback must count before the views are revealed: 1 for
     * the placeholder, or one plus the option count.
     */
    private var webViewCount = 0
    private var webViewsLoaded = 0
    /**
     * Set by setAnimationDirection so the next slide in and slide out match the direction of
     * navigation.
     */
    private var slideInAnimResId: Int
    private var slideOutAnimResId: Int
    private var animationEndLister: ((Boolean) -> Unit)? = null
    var currentQuestion: UiQuestion = UiQuestion()

    /**
     * showAnswer comes from the XML attribute and defaults to false; the typed array is recycled
     * even if reading it throws.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ExamTestQuestionView, 0, 0)
        try {
            showAnswer = typedArray.getBoolean(R.styleable.ExamTestQuestionView_showAnswer, false)
        } finally {
            typedArray.recycle()
        }
        isMultipleSelection = false
        slideInAnimResId = R.anim.slide_in_right
        slideOutAnimResId = R.anim.slide_out_left
    }

    /**
     * Resets to question 0 and rebuilds the responses, clearing earlier selections; the slide-out
     * it starts ends in setView, which needs the questions assigned here.
     */
    open fun setResponseQuestion(ques: List<UiQuestion>) {
        this.removeAllWebView()
        questionIndex = 0
        this.questions = ques
        questionResponses.clear()
        for (question in ques) {
            questionResponses.add(QuestionResponse(question))
        }
        Timber.d("Received questions: $ques")
    }

    /**
     * Runs only after the slide-out has finished; it fills the emptied options container and arms
     * the load counter that later reveals the views.
     */
    internal fun setView() {
        if (questionIndex >= questions.size) return
        webViewsLoaded = 0
        if (questionIndex == -1) {
            // no question to show, display the placeholder text instead
            val displayNoQuestionString = context.getString(
                R.string.no_ques_is,
                displayNoQuestionText
            )
            val displayNoQuestionText = NO_QUES_HTML_START + displayNoQuestionString + NO_QUES_HTML_END
            binding.questionContainer.wvQuestion.setText(displayNoQuestionText)
            binding.questionContainer.tvMultipleChoice.visibility = GONE
            binding.questionContainer.wvQuestion.pageLoadedCallback = webViewCallback
            webViewCount = 1
            return
        }

        // Shows the progress indicator until webViewCallback sees every view loaded; the
        // placeholder branch above does not show it.
        progressBarCallback?.invoke(true)
        currentQuestion = questions[questionIndex]
        webViewCount = currentQuestion.options.size + 1
        isMultipleSelection = currentQuestion.isMultipleChoice()

        if (isMultipleSelection) {
            binding.questionContainer.tvMultipleChoice.visibility = VISIBLE
        } else binding.questionContainer.tvMultipleChoice.visibility = GONE

        // Finds the first '>' so the style attribute can be placed just before it, inside the
        // opening tag. For a title starting with "<p>", the index is 2, giving "<p style = ... >"
        // followed by the rest. A title that does not open with a tag is put in a <p> first.
        val question = currentQuestion.title.trim().refactorStyling()
            .let { if (it.startsWith("<")) it else "<p>$it</p>" }
        val imageSrcIndex = question.indexOf('>').coerceAtLeast(0)
        val leftQuestion = question.substring(0, imageSrcIndex)
        val rightQuestion = question.substring(imageSrcIndex + 1)

        binding.questionContainer.wvQuestion.setText("<div class =\"div_q content_black content_justification\" >" +
                leftQuestion +
                " style = \"margin:0; padding: 5px 0px;\" >" +
                rightQuestion)
        binding.questionContainer.wvQuestion.pageLoadedCallback = webViewCallback
        Timber.d("Solution: Question is: $question")

        val options: List<UiOption> = currentQuestion.options
        Timber.d("Solution: Options are $options, wasSelected: ${options.map { option -> option.was_selected }}")

        for (option in currentQuestion.options) {
            val optionView = getOptionView(option)
            optionView.pageLoadedCallback = webViewCallback
            binding.questionContainer.llOptions.addView(optionView)

            // In review mode, correct options are always highlighted; only when the question was
            // answered wrongly are the selected wrong options also marked incorrect.
            if (showAnswer) {
                if (currentQuestion.isCorrect) {
                    if (option.is_correct) {
                        optionView.setIsCorrectOption(true)
                        optionView.startTransition(0)
                    }
                } else {
                    if (option.is_correct) {
                        optionView.setIsCorrectOption(true)
                        optionView.startTransition(0)
                    }
                    if (option.was_selected) {
                        if (!option.is_correct) {
                            Timber.d("")
                            optionView.startIncorrectTransition(0)
                        }
                    }
                }
            } else {
                // Restores the look of an earlier selection when the user comes back to a
                // question, using the same click() toggle that onClick uses.
                if (questionResponses[questionIndex].selectedOptionIds.contains(optionView.id)) optionView.click()
            }
        }
    }

    /**
     * The view's id is the option id, so selections are stored and looked up by option id.
     */
    private fun getOptionView(option: UiOption): OptionsView {
        val optionView = OptionsView(context)
        // Read back by the click handling and findOptionById.
        optionView.id = option.id

        theme?.let {
            optionView.setDotColor(it.colorPrimary.toIntColor())
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        optionView.layoutParams = params.apply {
            val marginHorizontal = optionView.context.dpToPixel(20)
            val marginVertical = optionView.context.dpToPixel(20)
            // A bottom margin of 0 means the 20dp gap between options comes only from each
            // option's top margin.
            setMargins(marginHorizontal, marginVertical, marginHorizontal, /* bottom = */ 0)
            gravity = Gravity.CENTER_VERTICAL
        }
        val optionString: String = option.value.trim().refactorStyling()
        optionView.setContent(
            option.position,
            optionString,
            currentQuestion.isMultipleChoice(),
        )
        // Options respond to taps only while answering; in review mode they stay read-only.
        if (!showAnswer) optionView.setClickListener(this)
        // Kept invisible but still laid out while its content loads; showAllViews makes it
        // visible.
        optionView.visibility = INVISIBLE
        return optionView
    }

    /**
     * Staggers option starts by 200ms each, for example 200, 400 and 600ms for three options. When
     * the last option finishes, it stamps shownAt and calls the animation-end listener; with no
     * options, neither happens.
     */
    private fun showAllViews() {
        val slideInAnimation = AnimationUtils.loadAnimation(context, slideInAnimResId)
        binding.questionContainer.llQuestion.visibility = VISIBLE
        binding.questionContainer.llQuestion.startAnimation(slideInAnimation)
        var delay: Long = 200
        val optionsContainer = binding.questionContainer.llOptions
        val size = optionsContainer.childCount
        for (i in 0 until size) {
            val optionView = binding.questionContainer.llOptions.getChildAt(i)
            if (i < size) {
                val slideInAnim = AnimationUtils.loadAnimation(context, slideInAnimResId)
                slideInAnim.startOffset = delay
                optionView.visibility = VISIBLE
                if (i == size - 1) {
                    slideInAnim.setAnimationListener(object : AnimationListenerAdapter() {
                        override fun onAnimationEnd(animation: Animation?) {
                            currentQuestion.shownAt = Date()
                            animationEndLister?.invoke(true)
                        }
                    })
                }
                optionView.startAnimation(slideInAnim)
                delay += 200
            }
        }
    }

    /**
     * Saves the time spent on the outgoing question unless in review mode. Direction is picked
     * before questionIndex changes because it compares the old index with the new one.
     */
    fun showQuestion(index: Int) {
        binding.csvExamTestQuestionContainer.scrollTo(0, 0)
        if (!showAnswer) currentQuestion.setTimeSpent()
        setAnimationDirection(index)
        questionIndex = index
        removeAllWebView()
    }

    /**
     * The text must be stored before the slide-out ends, since setView's -1 branch reads it.
     */
    fun showNoQuestion(displayText: String) {
        this.displayNoQuestionText = displayText
        setAnimationDirection(-1)
        questionIndex = -1
        removeAllWebView()
    }

    /**
     * Going from question 3 to 2 slides in from the left; going from 2 to 3, or to the same index,
     * slides in from the right.
     */
    private fun setAnimationDirection(qNo: Int) {
        if (questionIndex > qNo) {
            slideInAnimResId = R.anim.slide_in_left
            slideOutAnimResId = R.anim.slide_out_right
        } else {
            slideInAnimResId = R.anim.slide_in_right
            slideOutAnimResId = R.anim.slide_out_left
        }
    }

    /**
     * Slides the question area out and staggers option starts by 100ms each. After the last option
     * ends, the views are removed and setView runs. With no options, the question's own slide-out
     * end calls setView instead, so setView runs once per call.
     */
    private fun removeAllWebView() {
        val optionsContainer = binding.questionContainer.llOptions
        val size = optionsContainer.childCount
        var delay: Long = 100
        val slideOutAnimation = AnimationUtils.loadAnimation(context, slideOutAnimResId)
        slideOutAnimation.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                binding.questionContainer.llQuestion.visibility = INVISIBLE
                if (size == 0) {
                    // Made visible here, then setView sets its real state for the new question.
                    binding.questionContainer.tvMultipleChoice.visibility = VISIBLE
                    setView()
                }
            }
        })
        binding.questionContainer.llQuestion.startAnimation(slideOutAnimation)
        for (index in 0 until size) {
            val optionView = binding.questionContainer.llOptions.getChildAt(index)
            val slideOutAnim = AnimationUtils.loadAnimation(context, slideOutAnimResId)
            slideOutAnim.startOffset = delay
            slideOutAnim.setAnimationListener(object : AnimationListenerAdapter(){
                private val i = index
                override fun onAnimationEnd(animation: Animation?) {
                    optionView.visibility = INVISIBLE
                    if (i == size - 1) {
                        // Posting defers removing the views until after the animation callback has
                        // returned.
                        binding.questionContainer.llOptions.post {
                            binding.questionContainer.llOptions.removeAllViews()
                            setView()
                        }
                    }
                }
            })
            optionView.startAnimation(slideOutAnim)
            delay += 100
        }
    }

    private var progressBarCallback: ((Boolean) -> Unit)? = null

    fun setTheme(theme: Theme?) {
        this.theme = theme
    }

    fun setProgressBarCallback(callback: ((Boolean) -> Unit)?) {
        progressBarCallback = callback
    }

    fun setAnimationEndLister(listener: ((Boolean) -> Unit)?) {
        animationEndLister = listener
    }

    /**
     * Returns the same list the view keeps editing, so later selections show up in what callers
     * hold.
     */
    fun getQuestionResponses(): List<QuestionResponse> = questionResponses

    fun getQuestionIndex(): Int = questionIndex

    /**
     * Changes only the index; nothing is redrawn until showQuestion or setView runs.
     */
    fun setQuestionIndex(index: Int) {
        questionIndex = index
    }

    /**
     * Only reports of true are counted. With four options, webViewCount is 5, so the fifth report
     * hides the progress indicator, starts the reveal and resets the counter.
     */
    private val webViewCallback: ((Boolean) -> Unit) = { isImage ->
        if (isImage) {
            webViewsLoaded++
            if (webViewsLoaded == webViewCount) {
                webViewsLoaded = 0
                progressBarCallback?.invoke(false)
                showAllViews()
            }
        }
    }

    /**
     * In multiple choice, a tap toggles the option in and out of the response. In single choice,
     * tapping the selected option does nothing; otherwise every selected option is toggled off,
     * for example A, and the response becomes just the tapped option, for example B.
     */
    override fun onClick(v: View) {
        when (v) {
            is OptionsView -> {
                if (isMultipleSelection) {
                    if (questionResponses[questionIndex].selectedOptionIds.contains(v.id)) {
                        questionResponses[questionIndex].selectedOptionIds.remove(v.id)
                    } else {
                        questionResponses[questionIndex].selectedOptionIds.add(v.id)
                    }
                    v.click()
                } else {
                    if (questionResponses[questionIndex].selectedOptionIds.contains(v.id)) return
                    for (optionId in questionResponses[questionIndex].selectedOptionIds) {
                        binding.questionContainer.llOptions.findOptionById(optionId.toLong())?.click()
                    }

                    questionResponses[questionIndex].selectedOptionIds.clear()
                    v.click()
                    questionResponses[questionIndex].selectedOptionIds.add(v.id)
                }
            }
        }
    }

}
