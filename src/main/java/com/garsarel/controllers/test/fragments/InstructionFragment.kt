/*
 * Shows the instruction screen a user sees before starting a test, built from the UiTest passed in
 * its arguments. onCreate reads the test and two resume flags and builds the fixed instruction
 * list. onViewCreated then wires the toolbar, stats, background and start button. The theme's
 * primary colour is loaded in a coroutine and applied to the two vector icons once it arrives.
 * Both resume flags decide how the screen leaves: by direct fragment transactions on the
 * activity's fragment manager or through normal back-stack navigation.
 */
package com.garsarel.controllers.test.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.subject.viewmodel.MainViewModel
import com.garsarel.data.db.Instruction
import com.garsarel.data.uiModel.UiTest
import com.garsarel.databinding.FragmentInstructionTestBinding
import com.garsarel.util.InstructionAdapter
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.getToolBarHeight
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toIntColor
import kotlinx.coroutines.launch

class InstructionFragment : BaseFragment() {

    private val viewModel by activityViewModels<TestViewModel> { viewModelFactory }
    private val mainViewModel by activityViewModels<MainViewModel> { viewModelFactory }

    /**
     * Assigned in onCreateView; the theme coroutine reaches it only through a null check.
     */
    var binding: FragmentInstructionTestBinding? = null
    private lateinit var uiTest: UiTest
    private lateinit var instructionAdapter: InstructionAdapter
    /**
     * Stays 0 until the fetched theme arrives, so the first icon paint in onViewCreated may use 0
     * before the coroutine repaints.
     */
    var themeColor: Int = 0
    private var resumeTestTab: Boolean = false
    private var resumeChapter: Boolean = false

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInstructionTestBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! makes newInstance mandatory: a fragment created without the test argument throws
        // here.
        uiTest = arguments?.getParcelable(EXTRA_TEST)!!
        // getBoolean returns false when the key is absent, so both flags default to the non-resume
        // path.
        arguments?.let {
            resumeTestTab = it.getBoolean(ARGS_RESUME_TEST_TAB)
        }
        arguments?.let {
            resumeChapter = it.getBoolean(ARGS_RESUME_CHAPTER)
        }

        // Built in onCreate rather than onViewCreated, so the same adapter is reused if only the
        // view is recreated.
        val instructions = listOf(
            Instruction(
                R.drawable.ic_test_award,
                getString(R.string.instruction_award)
            ),
            Instruction(
                R.drawable.ic_test_select_option,
                getString(R.string.instruction_select_option)
            )
        )

        instructionAdapter = InstructionAdapter(instructions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the fragment's lifecycle scope, not the view's, so the view may be gone when it
        // resumes; hence binding?.let. The !! means a missing theme for the key throws.
        lifecycleScope.launch {
            val theme = viewModel.fetchTheme(uiTest.subject_theme_key)
            themeColor = theme!!.colorPrimary.toIntColor()
            binding?.let { setIconColors(it) }
        }

        // Bound to the view lifecycle so it goes away with the view; system back follows the same
        // route as the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            resumeTab()
        }

        binding?.apply {

            ctToolbar.setMargin(requireActivity().getStatusBarHeight())
            ctToolbar.setUp(
                headingText = uiTest.name,
                onBackButtonClickListener = {
                    resumeTab()
                }
            )
            nsvInstructions.linkToolbar(ctToolbar)

            // Offsets the stats block by status bar plus toolbar height so it starts below the
            // overlaid toolbar.
            clStats.setMargin(requireActivity().getStatusBarHeight() + requireActivity().getToolBarHeight())

            rvInstructions.adapter = instructionAdapter

            val backgroundComponents = listOf(
                BackgroundComponent(
                    drawable = R.drawable.bg_comp_choose_avatar.toDrawableUri(this@InstructionFragment),
                    left = 295,
                    top = 428,
                    rotation = 1f,
                    alpha = 0f,
                    scaleType = ImageView.ScaleType.FIT_END.ordinal
                )
            )
            cbvInstructions.addBackgroundComponents(backgroundComponents)

            tvQuestions.text = uiTest.questionsCount.toString()
            // toInt drops any fraction, so a duration of 12.7 reads as "12 m".
            tvMinutes.text = "${uiTest.duration.toInt()} m"

            btTest.setClickListener {
                viewModel.trackTestStart(uiTest)
                val questionFragment =
                    TestQuestionFragment.newInstance(uiTest, resumeTestTab, resumeChapter)

                // In chapter-resume mode the question screen is added over android.R.id.content
                // and this screen is removed in a separate commit, neither added to the back
                // stack; otherwise BaseFragment's addFragment handles it.
                if (resumeChapter) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, questionFragment, questionFragment.tag)
                        .commit()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(this@InstructionFragment)
                        .commit()
                } else {
                    addFragment(questionFragment, true)
                }
            }

            // Paints with whatever themeColor holds now; the coroutine calls this again after the
            // theme loads.
            setIconColors(binding!!)
        }
    }

    /**
     * Looks up paths and groups by name, so the vector drawables must define "stroke_path",
     * "fill_path" and "group".
     */
    private fun setIconColors(binding: FragmentInstructionTestBinding) {

        binding.vmvQuestions.apply {
            getPathModelByName("stroke_path").setStrokeColor(themeColor)
            getPathModelByName("fill_path").setFillColor(themeColor)
        }
        binding.vmvMinutes.apply {
            getGroupModelByName("group").pathModels.forEach {
                it.setStrokeColor(themeColor)
            }
        }
    }

    /**
     * With resumeTestTab set, the main view model is notified and this fragment is removed
     * directly instead of popping the back stack.
     */
    private fun resumeTab() {
        if (resumeTestTab) {
            mainViewModel.resumeQuestCallback()
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        } else {
            popStackIfPossible()
        }
    }

    companion object {
        private const val EXTRA_TEST = "test"
        private const val ARGS_RESUME_TEST_TAB = "resume_test_tab"
        private const val ARGS_RESUME_CHAPTER = "resume_chapter"

        /**
         * Both flags default to false, giving the ordinary back-stack flow for back navigation and
         * test start.
         */
        fun newInstance(
            uiTest: UiTest,
            resumeTestTab: Boolean = false,
            resumeChapter: Boolean = false
        ): InstructionFragment {
            return InstructionFragment().apply {
                val args = Bundle()
                args.putParcelable(EXTRA_TEST, uiTest)
                args.putBoolean(ARGS_RESUME_TEST_TAB, resumeTestTab)
                args.putBoolean(ARGS_RESUME_CHAPTER, resumeChapter)
                arguments = args
            }
        }
    }
}
