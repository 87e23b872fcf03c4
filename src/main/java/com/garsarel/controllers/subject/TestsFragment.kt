/*
 * Lists a chapter's tests from a shared view model and opens each one either to take it or to
 * review its highlights. The chapter comes from the "chapter" argument that newInstance sets.
 * initUiTests observes the load and builds a new TestAdapter on success. onViewCreated, the
 * activity's resume signal and fragmentNowVisible all call it, and the isDataLoading flag lets
 * only one load observer run at a time. A separate coroutine follows the activity's connectivity
 * flow, toggling a Compose placeholder and updating the adapter.
 */
package com.garsarel.controllers.subject

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentViewBinding
import com.garsarel.controllers.base.ViewModelFactory
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.controllers.test.adapters.TestAdapter
import com.garsarel.controllers.test.fragments.HighlightsFragment
import com.garsarel.controllers.test.fragments.InstructionFragment
import com.garsarel.controllers.test.fragments.TestViewModel
import com.garsarel.data.uiModel.UiTest
import com.garsarel.databinding.FragmentTestsBinding
import com.garsarel.designsystem.components.ScreenContentPlaceholderCard
import com.garsarel.util.UiState
import com.garsarel.util.extensions.FragmentTransactionType
import com.garsarel.util.extensions.fragmentTransaction
import com.garsarel.util.extensions.getBuildNumberForApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class TestsFragment : BaseFragmentViewBinding<FragmentTestsBinding>(FragmentTestsBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Both view models are scoped to the activity, so resumeTestLiveData and currentTheme are
     * shared with its other fragments; factory must be injected before the first access to either
     * one.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[MainViewModel::class.java]
    }
    private val testsViewModel: TestViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[TestViewModel::class.java]
    }

    private var isDataLoading: Boolean = false

    /**
     * Stays DEFAULT when the fragment has no "chapter" argument; its chapterId picks which tests
     * are requested.
     */
    private var chapterItem: ChapterItem = ChapterItem.DEFAULT

    /**
     * Stays null until the first Success and is then replaced on every successful load, so
     * connectivity updates that arrive earlier reach no adapter.
     */
    var testAdapter: TestAdapter? = null

    override fun inject() {
        GarsaRelApp.getMainComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cpvNoInternetPlaceholder?.let { composeView ->
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            )
            composeView.setContent {
                ScreenContentPlaceholderCard(
                    bodyText = composeView.context.getString(
                        R.string.connect_to_an_active_internet_connection_to_take_tests,
                    ),
                )
            }
        }
        // The key must match the one written in newInstance, or the chapter falls back to DEFAULT.
        chapterItem = arguments?.getParcelable<ChapterItem>("chapter") ?: ChapterItem.DEFAULT

        initUiTests()
        binding?.gpbProgressBar?.start()
        // A LiveData that already holds a value delivers it to a new observer at once; at that
        // point initUiTests has already set isDataLoading, so the call only restarts the progress
        // bar.
        mainViewModel.resumeTestLiveData.observe(viewLifecycleOwner) {
            reloadData(view)
        }
        observeInternetConnectivity()
    }

    /**
     * Starts the progress bar even when initUiTests skips the request because a load is still
     * pending.
     */
    private fun reloadData(view: View) {
        initUiTests()
        binding?.gpbProgressBar?.start()
    }

    private fun initUiTests() {
        // Guards against stacking a second observer and request while one load is running;
        // Error, Success and onDestroyView clear the flag, so Loading keeps later calls out.
        if (!isDataLoading) {
            isDataLoading = true
            testsViewModel.getUiTests(chapterItem.chapterId.toLong(), getBuildNumberForApi()).observe(
                viewLifecycleOwner,
            ) { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                        binding?.gpbProgressBar?.start()
                    }

                    is UiState.Error -> {
                        isDataLoading = false
                        binding?.gpbProgressBar?.stop()
                    }

                    is UiState.Success -> {
                        isDataLoading = false
                        binding?.gpbProgressBar?.stop()
                        val uiTests = uiState.data
                        // Tests without questions are dropped: counts of 0, 3 and 5 give two rows.
                        val filteredUiTests: List<UiTest> =
                            uiTests
                                .filter { it.questionsCount > 0 }
                        // The first argument is true only when baseActivity exists and reports a
                        // connection, so a missing activity counts as offline.
                        testAdapter =
                            TestAdapter(
                                baseActivity?.isInternetConnected() == true,
                                filteredUiTests,
                                ::startTest,
                                ::analyzeTest,
                                mainViewModel.currentTheme,
                            )
                        binding?.rvTestList?.adapter = testAdapter
                    }
                }
            }
        }
    }

    fun startTest(uiTest: UiTest) {
        // is click blocked due to no internet access
        if (hasHandledClickIfNoInternet()) return

        val instructionFragment =
            InstructionFragment.newInstance(uiTest, true, true)
        // Adds the fragment over the whole content area without a back stack entry; the tag is
        // read before the fragment is added.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, instructionFragment, instructionFragment.tag)
            .commit()
    }

    fun analyzeTest(uiTest: UiTest) {
        // is click blocked due to no internet access
        if (hasHandledClickIfNoInternet()) return

        val highlightsFragment =
            HighlightsFragment.newInstance(uiTest, false, true)
        // Unlike startTest, this goes through the fragmentTransaction extension, still adding into
        // android.R.id.content.
        requireActivity().fragmentTransaction(
            highlightsFragment,
            FragmentTransactionType.ADD,
            android.R.id.content,
            true,
            0,
            0,
            0,
            0,
        )
    }

    override fun fragmentNowVisible() {
        super.fragmentNowVisible()
        // Retries the load each time the fragment becomes visible; it does nothing while an
        // earlier load is pending.
        initUiTests()
    }

    private fun observeInternetConnectivity() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is STARTED and restarts each time it is started
            // again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                baseActivity?.internetConnectivityState?.collect { isConnected ->
                    val isCheckScreenVisible = isConnected == true
                    testAdapter?.notifyInternetAccessibilityChanged(isCheckScreenVisible)
                    binding?.cpvNoInternetPlaceholder?.isVisible = !isCheckScreenVisible
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a view destroyed mid-load would leave the flag set, and the next
        // view could never load; the old observer goes away with the old viewLifecycleOwner.
        isDataLoading = false
        Timber.d("onDestroyView")
    }

    companion object {
        @JvmStatic
        fun newInstance(chapterItem: ChapterItem): TestsFragment =
            TestsFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable("chapter", chapterItem)
                    }
            }
    }
}
