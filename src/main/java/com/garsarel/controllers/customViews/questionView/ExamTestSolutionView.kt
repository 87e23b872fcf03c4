package com.garsarel.controllers.customViews.questionView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garsarel.controllers.test.adapters.RevisionLessonAdapter
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuestion
import com.garsarel.databinding.ExamQuestionSolutionViewBinding
import com.garsarel.util.extensions.toIntColor

/**
 * A question shown with its answers marked (qvSolution has showAnswer set), its explanation below
 * it and the lessons to revise for it.
 */
class ExamTestSolutionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = ExamQuestionSolutionViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var questions: List<UiQuestion> = emptyList()
    private var getThemeCallback: ((String, (Theme) -> Unit) -> Unit)? = null

    init {
        binding.llSolutions.visibility = View.GONE
        binding.tvForRevision.visibility = View.GONE
        binding.rvForRevisionList.visibility = View.GONE
    }

    fun setTheme(theme: Theme?) {
        binding.qvSolution.setTheme(theme)
        theme?.let { binding.llSolutions.setDotColor(it.colorPrimary.toIntColor()) }
    }

    fun setProgressBarCallback(callback: ((Boolean) -> Unit)?) {
        binding.qvSolution.setProgressBarCallback(callback)
    }

    fun setAnimationEndLister(listener: ((Boolean) -> Unit)?) {
        binding.qvSolution.setAnimationEndLister(listener)
    }

    fun setGetThemeCallback(callback: (String, (Theme) -> Unit) -> Unit) {
        getThemeCallback = callback
    }

    fun setResponseQuestion(questions: List<UiQuestion>) {
        this.questions = questions
        binding.qvSolution.setResponseQuestion(questions)
        showSolution(0)
    }

    fun getQuestionIndex(): Int = binding.qvSolution.getQuestionIndex()

    fun setQuestionIndex(index: Int) {
        binding.qvSolution.setQuestionIndex(index)
    }

    fun showQuestion(index: Int) {
        binding.nsvExamQuestionSolution.scrollTo(0, 0)
        binding.qvSolution.showQuestion(index)
        showSolution(index)
    }

    fun showNoQuestion(displayText: String) {
        binding.qvSolution.showNoQuestion(displayText)
        showSolution(-1)
    }

    /**
     * Lessons to revise for the question shown; none hides the list and its heading.
     */
    fun setRevisionView(lessons: List<UiLesson>, onLessonClick: (UiLesson) -> Unit) {
        val visibility = if (lessons.isEmpty()) View.GONE else View.VISIBLE
        binding.tvForRevision.visibility = visibility
        binding.rvForRevisionList.visibility = visibility
        binding.rvForRevisionList.adapter =
            RevisionLessonAdapter(lessons, getThemeCallback ?: { _, _ -> }, onLessonClick)
    }

    private fun showSolution(index: Int) {
        val explanation = questions.getOrNull(index)?.explanation
        if (explanation.isNullOrBlank()) {
            binding.llSolutions.visibility = View.GONE
            return
        }
        binding.llSolutions.visibility = View.VISIBLE
        binding.llSolutions.setContent(-1, "<div id=\"solution\">$explanation</div>")
    }
}
