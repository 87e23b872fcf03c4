/*
 * Shows a horizontal row of question indexes through QuestionIndexAdapter and, once
 * setCountDownTimer has run, a countdown and a submit button. Index taps and submit both reach the
 * one onToolbarClick listener, and a BooleanWrapper shared with the adapter gates them. The
 * countdown lives in remainingMillis: every run builds a fresh CountDownTimer from that value, so
 * pauseTimer followed by resumeTimer continues from the last tick.
 */
package com.garsarel.controllers.customViews.testExamToolbar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsarel.data.entities.Theme
import com.garsarel.databinding.ExamQuestionIndexToolbarBinding
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor

/**
 * Toolbar of the test and exam screens: the numbered question indexes, the exam name, and, once a
 * countdown is set, the timer and the submit button.
 */
class CustomQuestionIndexToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = ExamQuestionIndexToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The same object is passed to the adapter, so setViewClickable changes one flag that both
     * hold.
     */
    private val isViewClickable = BooleanWrapper(true)
    private var onToolbarClick: ((Int, Boolean, String) -> Unit)? = null
    private var onTimerFinish: (() -> Unit)? = null
    /**
     * The listener is looked up at tap time, so a listener set later still gets the taps; a null
     * message arrives as an empty string.
     */
    private val adapter = QuestionIndexAdapter(emptyList(), isViewClickable) { index, message ->
        onToolbarClick?.invoke(index, false, message ?: "")
    }

    private var countDownTimer: CountDownTimer? = null
    private var remainingMillis = 0L
    private var timerStarted = false

    init {
        binding.rvQuesIndex.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvQuesIndex.adapter = adapter
        // Timer and submit belong to a running test; they show once setCountDownTimer is called.
        binding.tvTimer.visibility = View.GONE
        binding.tvSubmit.visibility = View.GONE
        binding.tvSubmit.setClickListener {
            if (isViewClickable.isViewClickable) onToolbarClick?.invoke(-1, true, "")
        }
    }

    /**
     * listener gets (index, isSubmit, message): index -1 with a message when a question can't be
     * opened, index -1 with isSubmit true for the submit button.
     */
    fun setOnToolbarClickListener(listener: (Int, Boolean, String) -> Unit) {
        onToolbarClick = listener
    }

    fun setExamName(name: String) {
        binding.tvExamName.text = name
    }

    /**
     * Builds one model per value from 1 to count: a count of 3 gives models 1, 2 and 3, and 0
     * gives an empty row.
     */
    fun setQuestionIndexes(count: Int, theme: Theme?) {
        setList((1..count).map { TestQuestionIndexModel(it) }, theme)
    }

    fun setList(list: List<TestQuestionIndexModel>, theme: Theme?) {
        // With a null theme the adapter keeps whatever selected drawable it already had.
        theme?.let {
            adapter.setSelectedQuestionDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(it.colorPrimary.toIntColor())
            })
        }
        updateQuestionList(list)
    }

    fun updateQuestionList(list: List<TestQuestionIndexModel>) {
        adapter.setTestList(list)
        binding.rvQuesIndex.scrollToPosition(0)
    }

    fun setCurrentSelected(index: Int) {
        adapter.setAttempted(index)
        binding.rvQuesIndex.scrollToPosition(index)
    }

    fun setNoneSelected() {
        adapter.setNoneSelected()
    }

    fun setIsAnswered(index: Int, isAnswered: Boolean) {
        adapter.setIsAnswered(index, isAnswered)
    }

    /**
     * Sets both the shared flag, which the submit click listener also checks, and the submit
     * view's own clickable state.
     */
    fun setViewClickable(clickable: Boolean) {
        isViewClickable.isViewClickable = clickable
        binding.tvSubmit.isClickable = clickable
    }

    /**
     * duration is in minutes.
     */
    fun setCountDownTimer(duration: Double) {
        // Cancels a running countdown and clears timerStarted, so resumeTimer does nothing until
        // startTimer. A duration of 1.5 minutes gives 90000 ms, shown as 01:30; fractions of a
        // millisecond are cut off.
        countDownTimer?.cancel()
        timerStarted = false
        remainingMillis = (duration * 60_000).toLong()
        binding.tvTimer.visibility = View.VISIBLE
        binding.tvSubmit.visibility = View.VISIBLE
        showTime()
    }

    fun setOnTimerFinishCallback(callback: () -> Unit) {
        onTimerFinish = callback
    }

    fun startTimer() {
        timerStarted = true
        runTimer()
    }

    /**
     * remainingMillis keeps the last tick's value, and the null timer marks the pause for
     * resumeTimer.
     */
    fun pauseTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Does nothing before startTimer or after the time is up or the timer is stopped.
     */
    fun resumeTimer() {
        if (timerStarted && countDownTimer == null && remainingMillis > 0) runTimer()
    }

    fun stopTimer() {
        pauseTimer()
        timerStarted = false
    }

    /**
     * Truncates: 59999 ms gives 59.
     */
    fun getRemainingTimeInSeconds(): Long = remainingMillis / 1000

    private fun runTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                showTime()
            }

            // Zeroes the time and clears both run markers, so resumeTimer cannot restart a
            // finished countdown.
            override fun onFinish() {
                remainingMillis = 0
                countDownTimer = null
                timerStarted = false
                showTime()
                onTimerFinish?.invoke()
            }
        }.start()
    }

    private fun showTime() {
        val seconds = remainingMillis / 1000
        // Hours appear only from one hour up: 3725 s shows 1:02:05, while 125 s shows 02:05.
        binding.tvTimer.text = if (seconds >= 3600)
            String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else
            String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
