/*
 * Shows a results summary for one exam: how many questions were unanswered, wrong and right, the
 * accuracy percentage and average speed, plus buttons that open the solutions and statistics
 * screens. newInstance packs the exam, the subject name and a just-tested flag into the arguments.
 * onViewCreated reads them, lays out the toolbar and header, then either reuses an analysis cached
 * in the shared view model's analysisMap or requests one, and both routes end in setHighlightData.
 * The progress bar runs from view creation until the data is shown or an error is reported. The
 * header's text color comes from a theme fetched asynchronously by the exam's subject_theme_key.
 */
package com.garsarel.controllers.exam.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel
import com.garsarel.data.api.response.content.questions.analysis.SubjectExamAnalysisData
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiExam
import com.garsarel.databinding.FragmentExamHighlightsBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toIntColor
import kotlinx.coroutines.launch
import javax.inject.Inject

class HighlightsFragment : BaseFragment() {

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var repo: Repo

    /**
     * Assigned in onCreateView; setHighlightData reaches the views through safe calls, so it makes
     * no changes while this is null.
     */
    var binding: FragmentExamHighlightsBinding? = null
    var uiExam: UiExam? = null
    private var subjectName: String = ""
    /**
     * When true, any cached analysis is skipped so the just-submitted attempt is fetched fresh.
     */
    private var justTested = false
    /**
     * Stays 0 when spHelper has no stored user.
     */
    private var learnerId: Long = 0

    /**
     * Scoped to the activity, so analysisMap is shared with other fragments of the same activity
     * and can already hold this exam's analysis.
     */
    private val viewModel: SubjectPracticeExamViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentExamHighlightsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            uiExam = arguments?.getParcelable(EXTRA_EXAM)
            subjectName = arguments?.getString(EXTRA_SUBJECT_NAME) as String
            justTested = arguments?.getBoolean(EXTRA_JUST_TESTED) ?: false

            spHelper.getUser()?.let { learnerId = it.id }

            binding.ctbHighlights.setMargin(requireActivity().getStatusBarHeight())

            // Places the header below both the status bar and the toolbar, with 10 dp extra,
            // because the toolbar itself is offset only by the status bar height.
            binding.ctvYearSubject.setMargin(requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight() + view.context.dpToPixel(10))

            binding.nsvHighlight.linkToolbar(binding.ctbHighlights)

            binding.ctbHighlights.setUp(
                getString(R.string.highlights),
                onBackButtonClickListener = {
                    popStackIfPossible()
                }
            )

            binding.cbvHighlights.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_comp_choose_avatar.toDrawableUri(this),
                        295, 428, 1f,
                        rotation = 0f,
                        scaleType = ImageView.ScaleType.FIT_END.ordinal,
                    )
                )
            )

            // Starts the spinner and zeroes the counters so nothing stale shows while the analysis
            // is being resolved.
            binding.gpbProgressBar.start()
            binding.avUnanswered.setValue(0)
            binding.avIncorrect.setValue(0)
            binding.avCorrect.setValue(0)

            // uiExam!! depends on the exam argument that newInstance always supplies.
            val analysis = viewModel.analysisMap[uiExam!!.id]
            // A cached entry is reused only when the exam was not just taken; otherwise the
            // analysis is requested with the app's build number.
            if (analysis != null && !justTested) {
                setHighlightData(analysis)
            } else {
                // Observing with viewLifecycleOwner ties the observer to this view, so updates
                // stop once the view is destroyed.
                viewModel.getSubjectExamAnalysis(uiExam!!.id, getBuildNumberForApi())
                    .observe(viewLifecycleOwner) { uiState ->
                        when (uiState) {
                            is UiState.Loading -> binding.gpbProgressBar.start()
                            is UiState.Error -> {
                                binding.gpbProgressBar.stop()
                                showErrorSnackbar(uiState.message)
                            }

                            is UiState.Success -> {
                                binding.gpbProgressBar.stop()
                                // The success payload wraps the analysis in its own data field.
                                setHighlightData(uiState.data.data)
                            }
                        }
                    }
            }


            binding.ctvYearSubject.text = getString(
                R.string.exam_year_subject,
                uiExam?.short_name ?: "",
                uiExam?.release_year ?: "",
                subjectName
            )

            // The theme lookup runs in a coroutine, so the header keeps its default color until
            // fetchTheme returns.
            lifecycleScope.launch {
                binding.ctvYearSubject.setTextColor(repo.fetchTheme(uiExam!!.subject_theme_key)!!.colorPrimary.toIntColor())
            }
        }
    }

    /**
     * The buttons are wired here, so they get their click actions only once an analysis is shown.
     * Each question falls in exactly one counter: not answered, answered wrongly, or answered
     * correctly. For example, 10 questions with 2 unanswered, 3 answered wrong and 5 answered
     * right show 2, 3 and 5. An unanswered question counts as unanswered whatever its correctness
     * flag says.
     */
    fun setHighlightData(analysisData: SubjectExamAnalysisData) {
        binding?.btnViewSolutions?.setClickListener {
            uiExam?.let {
                addFragment(ExamSolutionsFragment.newInstance(uiExam = it, subjectName = subjectName), true)
            }
        }

        binding?.btnViewStatistics?.setClickListener {
            uiExam?.let {
                addFragment(StatisticsFragment.newInstance(uiExam = it), true)
            }
        }

        binding?.avUnanswered?.setValue(analysisData.questions.count { !it.was_answered })
        binding?.avIncorrect?.setValue(analysisData.questions.count { it.was_answered && !it.was_answered_correctly })
        binding?.avCorrect?.setValue(analysisData.questions.count { it.was_answered && it.was_answered_correctly })

        // toInt truncates rather than rounds, so 87.9 is shown as "87 %".
        binding?.tvAccuracyPercent?.text = "${analysisData.scorePercentage.toInt()} %"
        binding?.tvAvgSpeedSec?.text = "${analysisData.averageSpeed} s"

        binding?.gpbProgressBar?.stop()
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        private const val EXTRA_EXAM = "exam"
        private const val EXTRA_SUBJECT_NAME = "subject_name"
        private const val EXTRA_JUST_TESTED = "just_tested"

        /**
         * justTested defaults to false, so callers that omit it let a cached analysis be reused.
         */
        fun newInstance(
            uiExam: UiExam,
            subjectName: String,
            justTested: Boolean = false
        ) = HighlightsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_EXAM, uiExam)
                putString(EXTRA_SUBJECT_NAME, subjectName)
                putBoolean(EXTRA_JUST_TESTED, justTested)
            }
        }
    }
}
