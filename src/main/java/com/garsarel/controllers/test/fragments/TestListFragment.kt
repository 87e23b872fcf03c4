/*
 * Shows the tests of one chapter, whose id, name and subject theme key arrive in the fragment
 * arguments. loadTests observes the activity-scoped TestViewModel and drives the progress bar from
 * the Loading, Error and Success states. On success it drops tests without questions and waits for
 * the subject theme before building a TestAdapter. onViewCreated and fragmentNowVisible share the
 * isDataLoading flag, so a second load cannot begin while one is pending.
 */
package com.garsarel.controllers.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.test.adapters.TestAdapter
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiTest
import com.garsarel.databinding.FragmentTestListBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.buildNumberForApi
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The chapter's tests, opened by TestActivity: a row starts a test (InstructionFragment) or, once
 * tested, opens its analysis (HighlightsFragment).
 */
class TestListFragment : BaseFragment() {

    /**
     * Set through TestListFragment_MembersInjector when inject() runs.
     */
    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    var binding: FragmentTestListBinding? = null
    /**
     * Shared with the host activity, so every fragment of that activity sees the same
     * TestViewModel; viewModelFactory is the field injected into BaseFragment.
     */
    private val viewModel: TestViewModel by activityViewModels { viewModelFactory }
    /**
     * Stays true from a load's start until an Error or Success state arrives; while it is true,
     * loadTests returns at once.
     */
    private var isDataLoading = false
    private var testAdapter: TestAdapter? = null

    /**
     * Read from the arguments set by newInstance on first use; a missing id reads as 0, and a
     * missing name or key reads as an empty string.
     */
    private val chapterId by lazy { requireArguments().getLong(EXTRA_CHAPTER_ID) }
    private val chapterName by lazy { requireArguments().getString(EXTRA_CHAPTER_NAME).orEmpty() }
    private val subjectThemeKey by lazy { requireArguments().getString(EXTRA_SUBJECT_THEME_KEY).orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentTestListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button finishes the whole activity rather than popping this fragment.
        binding?.ctToolbar?.setUp(
            headingText = chapterName,
            onBackButtonClickListener = { activity?.finish() }
        )
        loadTests()
    }

    override fun fragmentNowVisible() {
        super.fragmentNowVisible()
        loadTests()
    }

    private fun loadTests() {
        if (isDataLoading) return
        isDataLoading = true
        viewModel.getUiTests(chapterId, buildNumberForApi).observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> binding?.gpbProgressBar?.start()
                is UiState.Error -> {
                    isDataLoading = false
                    binding?.gpbProgressBar?.stop()
                    showErrorSnackbar(state.message)
                }
                is UiState.Success -> {
                    isDataLoading = false
                    binding?.gpbProgressBar?.stop()
                    // Tests with no questions are hidden: question counts of 10, 0 and 5 give two
                    // rows.
                    val tests = state.data.filter { it.questionsCount > 0 }
                    lifecycleScope.launch {
                        // When no theme is found, the coroutine ends here and the list keeps
                        // whatever adapter it had before.
                        val theme = viewModel.fetchTheme(subjectThemeKey) ?: return@launch
                        // The connection flag is read once, when the adapter is built, and is
                        // false if the fragment has no base activity.
                        testAdapter = TestAdapter(
                            baseActivity?.isInternetConnected == true,
                            tests,
                            ::startTest,
                            ::analyzeTest,
                            theme
                        )
                        binding?.rvTestList?.adapter = testAdapter
                    }
                }
            }
        }
    }

    private fun startTest(uiTest: UiTest) {
        addFragment(InstructionFragment.newInstance(uiTest), true)
    }

    private fun analyzeTest(uiTest: UiTest) {
        addFragment(HighlightsFragment.newInstance(uiTest, false, false), true)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        private const val EXTRA_CHAPTER_ID = "chapter_id"
        private const val EXTRA_CHAPTER_NAME = "chapter_name"
        private const val EXTRA_SUBJECT_THEME_KEY = "subject_theme_key"

        fun newInstance(chapterId: Long, chapterName: String, subjectThemeKey: String) =
            TestListFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_CHAPTER_ID, chapterId)
                    putString(EXTRA_CHAPTER_NAME, chapterName)
                    putString(EXTRA_SUBJECT_THEME_KEY, subjectThemeKey)
                }
            }
    }
}
