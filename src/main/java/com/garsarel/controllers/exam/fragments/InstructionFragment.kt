/*
 * Shows the instruction screen before a practice exam: it reads the exam and subject name from
 * arguments packed by newInstance and builds a two-item instruction list in onCreate. It then lays
 * out the toolbar, header and question and minute counts in onViewCreated. The subject's theme
 * colour is fetched in a coroutine. Until it arrives, themeColor is 0, so the header text and
 * vector icons are first painted with 0 and repainted once the fetch completes. Tapping the start
 * button logs an event, calls popStackIfPossible and then adds ExamQuestionFragment with the same
 * exam and subject name.
 */
package com.garsarel.controllers.exam.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.sdsmdg.harjot.vectormaster.models.PathModel
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel
import com.garsarel.data.db.Instruction
import com.garsarel.data.uiModel.UiExam
import com.garsarel.databinding.FragmentInstructionExamBinding
import com.garsarel.util.InstructionAdapter
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.getStatusBarHeight
import com.garsarel.util.extensions.linkToolbar
import com.garsarel.util.extensions.popStackIfPossible
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.setMargin
import com.garsarel.util.extensions.toDrawableUri
import com.garsarel.util.extensions.toIntColor
import kotlinx.coroutines.launch

class InstructionFragment : BaseFragment() {
    private lateinit var subjectName: String
    private val viewModel: SubjectPracticeExamViewModel by viewModels {
        viewModelFactory
    }
    var binding: FragmentInstructionExamBinding? = null
    /**
     * Stays 0 until the theme coroutine in onViewCreated assigns it; every colour write in this
     * class reads whatever value it holds at that moment.
     */
    var themeColor = 0
    private lateinit var instructionAdapter: InstructionAdapter
    private lateinit var uiExam: UiExam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // Both arguments are required; the !! throws if the fragment was built without
            // newInstance or with a null exam or subject name.
            uiExam = it.getParcelable(EXTRA_EXAM)!!
            subjectName = it.getString(EXTRA_SUBJECT_NAME)!!
            val instruction1 = getString(R.string.exam_instruction_award)
            val instruction2 = getString(R.string.exam_instruction_solution)
            val list = listOf(
                Instruction(
                    R.drawable.ic_test_award, instruction1
                ),
                Instruction(
                    R.drawable.ic_test_select_option, instruction2
                )
            )
            // Built once per fragment instance, so every view created later attaches this same
            // adapter in onViewCreated.
            instructionAdapter = InstructionAdapter(list)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentInstructionExamBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs alongside the synchronous setup below; theme!! throws if fetchTheme returns null
        // for the subject's theme key.
        this.lifecycleScope.launch {
            val theme = viewModel.fetchTheme(uiExam.subject_theme_key)
            themeColor = theme!!.colorPrimary.toIntColor()
            binding?.let {
                it.ctvWaec.setTextColor(themeColor)
                setIconColors(it)
                // The icons are redrawn explicitly so the path colours just set by setIconColors
                // are shown.
                it.vmvQuestions.invalidate()
                it.vmvMinutes.invalidate()
            }
        }
        binding?.apply {
            ctToolbar.setMargin(getStatusBarHeight(this@InstructionFragment.requireActivity()))
            ctToolbar.setUp(getString(R.string.practice_exams),
                onBackButtonClickListener = { popStackIfPossible() })

            nsvInstructions.linkToolbar(ctToolbar)
            // Top margin is the status bar height plus the toolbar height, so the header starts
            // just below the toolbar.
            ctvWaec.setMargin(getStatusBarHeight(this@InstructionFragment.requireActivity()) + ContextExtensionUtils.getToolBarHeight(
                this@InstructionFragment.requireActivity()))
            ctvWaec.text = getString(R.string.practice_exams)
            rvInstructions.adapter = instructionAdapter

            cbvInstructions.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        rDrawable = R.drawable.bg_comp_choose_avatar.toDrawableUri(
                            this@InstructionFragment),
                        width = 295,
                        height = 428,
                        aspectRatioX = 1f,
                        0f,
                        contentScale = ImageView.ScaleType.FIT_END.ordinal
                    )
                )
            )

            // On first layout themeColor is normally still 0 here; the coroutine above applies the
            // real colour once the theme is fetched.
            ctvWaec.setTextColor(themeColor)
            ctvExamYearQues.text = getString(R.string.year_subject_ques,
                uiExam.release_year,
                subjectName,
                uiExam.questionsCount)

            tvQuestions.text = uiExam.questionsCount.toString()
            // toInt drops any fractional part of the duration before " m" is appended, so a value
            // of 45.9 would show as "45 m".
            tvMinutes.text = uiExam.duration.toInt().toString() + " m"
            btExam.setClickListener {
                // The start event is logged before any navigation happens.
                trackEvents()
                val questionFragment = ExamQuestionFragment.newInstance(uiExam, subjectName)
                popStackIfPossible()
                addFragment(questionFragment, true)
            }
            setIconColors(this)
        }
    }

    /**
     * Writes themeColor into the "stroke_path" stroke and "fill_path" fill of the questions icon,
     * and into the stroke of every path in the minutes icon's "group". The !! throws if that group
     * has no path list. Callers must invalidate the views to see the change.
     */
    private fun setIconColors(binding: FragmentInstructionExamBinding) {
        binding.vmvQuestions.getPathModelByName("stroke_path").strokeColor = themeColor

        binding.vmvQuestions.getPathModelByName("fill_path").fillColor = themeColor

        val pathModels: ArrayList<PathModel> = binding.vmvMinutes.getGroupModelByName("group").pathModels!!

        for (path in pathModels) {
            path.strokeColor = themeColor
        }
    }

    private fun trackEvents() {
        val bundle = Bundle()
        // The event carries only the exam id, under the key "Exam_Id".
        bundle.putLong("Exam_Id", uiExam.id)
        trackEvent("Exam_Started", bundle, true, true, false)
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {
        private const val EXTRA_EXAM = "exam"
        private const val EXTRA_SUBJECT_NAME = "subject_name"

        /**
         * This is the only place in this class that writes the two argument keys read in onCreate,
         * so instances should be created through it.
         */
        fun newInstance(uiExam: UiExam, subjectName: String) = InstructionFragment()
            .apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_EXAM, uiExam)
                bundle.putString(EXTRA_SUBJECT_NAME, subjectName)
                arguments = bundle
            }
    }
}
