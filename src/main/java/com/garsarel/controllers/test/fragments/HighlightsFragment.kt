package com.garsarel.controllers.test.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.controllers.test.adapters.RevisionLessonAdapter
import com.garsarel.data.api.response.content.questions.analysis.ChapterTestAnalysisData
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiTest
import com.garsarel.databinding.FragmentHighlightsBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.dpToPixel
import com.garsarel.util.extensions.getBuildNumberForApi
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.hideInstantly
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.showInstantly
import com.garsarel.util.extensions.toDrawableUri
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class HighlightsFragment: BaseFragment() {

    private lateinit var binding: FragmentHighlightsBinding

    private lateinit var uiTest: UiTest
    var justTested = false
    private var resumeTestTab = false
    private var refreshTestTab = false
    private var learnerId = 0L
    private var gradeId = 0L

    private lateinit var revisionListAdapter: RevisionLessonAdapter

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Both view models are scoped to the activity, so analysisMap outlives this fragment and can
     * serve later instances.
     */
    private val viewModel: TestViewModel by activityViewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    private val videoClickListener: (UiLesson) -> Unit = { uiLesson ->

        baseActivity?.startFreeVideoPlayActivity(
            requireActivity().applicationContext,
            uiLesson,
            getString(R.string.back),
            R.drawable.bg_btn_resume,
            "Quest",
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments must be present; newInstance always supplies them, and a fragment built
        // any other way throws here.
        uiTest = arguments?.getParcelable<UiTest>(EXTRA_TEST)!!
        justTested = arguments?.getBoolean(EXTRA_JUST_TESTED)!!
        // Missing values leave these flags false.
        arguments?.let { resumeTestTab = it.getBoolean(ARGS_RESUME_TEST_TAB) }
        arguments?.let { refreshTestTab = it.getBoolean(ARGS_REFRESH_TEST_TAB) }

        // Requires a stored user; throws if none is saved.
        val user = spHelper.user!!

        learnerId = user.id
        gradeId = user.grade.id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentHighlightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushes the toolbar below the status bar; the section below also clears the toolbar plus
        // 10dp.
        binding.ctbHighlights.setMargin(requireActivity().getStatusBarHeight())
        binding.ctvEvalRevise.setMargin(requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight() + view.context.dpToPixel(10))
        binding.nsvHighlight.linkToolbar(binding.ctbHighlights)

        // Hardware back and toolbar back both go through resumeTab; the callback is removed with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            resumeTab()
        }

        binding.ctbHighlights.setUp(
            getString(R.string.highlights),
            uiTest.name,
            onBackButtonClickListener = { resumeTab() }
        )



        binding.cbvHighlights.addBackgroundComponents(
            listOf(
                BackgroundComponent(
                    R.drawable.bg_comp_choose_avatar.toDrawableUri(this@HighlightsFragment),
                    295,
                    428,
                    1.0f,
                    0.0f,
                    scaleType = ImageView.ScaleType.FIT_END.ordinal
                )
            )
        )

        // Initialize recycler view
        binding.rvForRevisionList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvForRevisionList.addItemDecoration(verticalListItemDecoration)

        // Stopped by the Error or Success branch, or at the end of the revision coroutine when
        // cached data is used.
        binding.gpbProgressBar.start()

        // Counters start at zero so nothing is shown before the analysis arrives.
        binding.avUnanswered.setValue(0)
        binding.avIncorrect.setValue(0)
        binding.avCorrect.setValue(0)

        val analysisData = viewModel.analysisMap[uiTest.id]

        // Cached analysis is reused only if the learner did not just finish this test; after a
        // fresh attempt it is always fetched again.
        if(analysisData != null && !justTested) {
            setHighlightData(analysisData)
        } else {
            viewModel.getChapterTestAnalysis(uiTest.id, getBuildNumberForApi()).observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                        binding.gpbProgressBar.start()
                    }
                    is UiState.Error -> {
                        binding.gpbProgressBar.stop()
                        showErrorSnackbar(uiState.message)
                    }
                    is UiState.Success -> {
                        binding.gpbProgressBar.stop()
                        setHighlightData(uiState.data)
                    }
                }
            }
        }


    }

    private fun setHighlightData(analysisData: ChapterTestAnalysisData) {

        // Buttons click
        binding.btnViewSolutions.setClickListener {
            val fragment = TestSolutionsFragment.newInstance(uiTest)
            // Added over android.R.id.content without replacing, so this fragment stays
            // underneath.
            requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, fragment.tag).commit()
        }

        binding.btnViewStatistics.setClickListener {
            val fragment = StatisticsFragment.newInstance(uiTest)
            requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, fragment.tag).commit()
        }

        // Set value analytics cards
        val questions = analysisData.questions

        // The three counts split the questions: 10 questions with 2 unanswered and 3 answered
        // wrong give 2, 3 and 5.
        binding.avUnanswered.setValue(questions.count { it.was_answered.not() })
        binding.avIncorrect.setValue(questions.count { with(it) { was_answered && was_answered_correctly.not() } })
        binding.avCorrect.setValue(questions.count { with(it) { was_answered && was_answered_correctly } })
        // toInt truncates, so 66.7 shows as "66 %".
        binding.tvAccuracyPercent.text = "${analysisData.scorePercentage.toInt()} %"
        binding.tvAvgSpeedSec.text = "${analysisData.averageSpeed} s"


        lifecycleScope.launch {
            // Check for any incorrects

            val revisionList = questions.filter {
                with(it) { was_answered && was_answered_correctly.not() }
            }.flatMap { it.lesson_ids }.distinct()

            val revisionLessons = arrayListOf<UiLesson>()
            revisionList.forEach { id ->
                Timber.d("Fetch uiLesson for id: $id")

                // Lessons that cannot be fetched are skipped, so the list can be shorter than the
                // ids.
                val uiLesson = repo.fetchUiLesson(id)
                if(uiLesson != null) {
                    revisionLessons.add(uiLesson)
                }
            }

            // The section is hidden when there were no wrong answers or none of their lessons
            // could be loaded.
            if (revisionLessons.isEmpty()) {
                binding.tvForRevision.hideInstantly()
                binding.rvForRevisionList.hideInstantly()
            } else {

                binding.tvForRevision.showInstantly()
                binding.rvForRevisionList.showInstantly()

                // A new adapter is built every time analysis data is applied.
                revisionListAdapter = RevisionLessonAdapter(
                    revisionLessons,
                    this@HighlightsFragment::getThemeCallback,
                    videoClickListener
                )
                binding.rvForRevisionList.adapter = revisionListAdapter
            }

            binding.gpbProgressBar.stop()
        }

    }

    internal fun getThemeCallback(
        subjectThemeKey: String,
        callback: (Theme) -> Unit
    ) {
        // The callback runs later, after the theme is fetched.
        lifecycleScope.launch {
            val theme = repo.fetchTheme(subjectThemeKey)
            callback.invoke(theme!!)
        }
    }

    override fun onPause() {
        // Fires on every pause, before the superclass handles it.
        if(refreshTestTab) mainViewModel.resumeQuestCallback()
        super.onPause()
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach")
    }


    private val verticalListItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Without a layout manager or adapter the offsets are left as given.
            val layoutManager = parent.layoutManager ?: return
            val position = layoutManager.getPosition(view)

            val adapter = parent.adapter ?: return
            val itemCount = adapter.itemCount

            outRect.top = 0
            // Every item but the last gets 20dp below it; with 3 items, positions 0 and 1 are
            // spaced.
            outRect.bottom = if (position < (itemCount - 1)) requireActivity().dpToPixel(20) else 0
            outRect.left = 0
            outRect.right = 0
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * When opened from the resume tab, the chapter is marked resumed and this fragment is removed
     * directly; otherwise the back stack is popped.
     */
    private fun resumeTab() {
        if(resumeTestTab) {
            mainViewModel.setChapterResumed(true)
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(this@HighlightsFragment).commit()
        } else {
            popStackIfPossible()
        }
    }

    companion object {
        private const val EXTRA_TEST = "test"
        private const val EXTRA_JUST_TESTED = "just_tested"
        private const val ARGS_RESUME_TEST_TAB = "resume_test_tab"
        private const val ARGS_REFRESH_TEST_TAB = "refresh_test_tab"

        /**
         * resumeChapter is stored under ARGS_RESUME_TEST_TAB.
         */
        fun newInstance(uiTest: UiTest, justTested: Boolean, resumeChapter: Boolean, refreshTestTab: Boolean = false) = HighlightsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_TEST, uiTest)
                putBoolean(EXTRA_JUST_TESTED, justTested)
                putBoolean(ARGS_RESUME_TEST_TAB, resumeChapter)
                putBoolean(ARGS_REFRESH_TEST_TAB, refreshTestTab)
            }
        }
    }

}
