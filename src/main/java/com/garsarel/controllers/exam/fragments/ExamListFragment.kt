/*
 * Shows the learner's subjects as an expandable list of practice exams and opens an exam's
 * instructions or highlights when one is tapped. The view setup builds the list with an empty
 * adapter, and the exam data is loaded later, in fragmentNowVisible. That method asks the
 * activity-scoped view model for the models, observes the UiState stream and passes a non-empty
 * result to the adapter. The expand and collapse listeners share expandIndex so that only one
 * subject group is open at a time. A tap on an exam logs an analytics event, then pushes the next
 * fragment.
 */
package com.garsarel.controllers.exam.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.controllers.exam.SubjectPracticeExamViewModel
import com.garsarel.controllers.exam.adapters.WaecListAdapter
import com.garsarel.data.entities.Theme
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiExam
import com.garsarel.data.uiModel.WaecModel
import com.garsarel.databinding.FragmentExamListBinding
import com.garsarel.util.UiState
import com.garsarel.util.extensions.buildNumberForApi
import com.garsarel.util.extensions.toDrawableUri
import kotlinx.coroutines.launch
import javax.inject.Inject

class ExamListFragment : BaseFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper
    var binding: FragmentExamListBinding? = null
    /**
     * Scoped to the host activity, so other fragments in the same activity get this same view
     * model instance, built by viewModelFactory.
     */
    private val viewModel: SubjectPracticeExamViewModel by activityViewModels { viewModelFactory }
    /**
     * Stops a second request and observer from being added while one is still running; it is
     * cleared on Error or Success so that a later visibility can reload.
     */
    private var isDataLoading = false
    private var learnerId: Long = 0
    private var waecAdapter: WaecListAdapter? = null
    /**
     * Set only after a non-empty Success, and the collapse listener indexes into it by group
     * position.
     */
    private lateinit var waecModels: List<WaecModel>
    private val onExpandListener = object : ExpandableListView.OnGroupExpandListener {
        // Holds the open group, or -1 when none is open. Example: group 1 is open and the user
        // expands group 3. collapseGroup(1) fires the collapse listener, which resets this to -1,
        // and then it becomes 3.
        var expandIndex = -1
        override fun onGroupExpand(groupPosition: Int) {
            if (expandIndex != -1) binding?.elvSubjects?.collapseGroup(expandIndex)
            expandIndex = groupPosition
            waecAdapter!!.setExpandedGroupIndex(groupPosition)
        }
    }
    /**
     * Clears expandIndex only when the collapsed group is the tracked one, so collapsing some
     * other group leaves the record of the open group intact.
     */
    private val onCollapseListener: (Int) -> Unit = { groupPosition ->
        if (groupPosition == onExpandListener.expandIndex) {
            onExpandListener.expandIndex = -1
        }
        waecModels[groupPosition].isExpanded = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a saved user before the fragment is created; the non-null assertion throws if
        // none is stored.
        val user = spHelper.getUser()!!
        learnerId = user.id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentExamListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            ctToolbar.setUp(
                headingText = getString(R.string.practice_exams),
                onBackButtonClickListener = { activity?.finish() }
            )

            // Removes the default group arrow and row dividers from the list.
            elvSubjects.setGroupIndicator(null)
            elvSubjects.setDividerHeight(0)
            elvSubjects.setOnGroupExpandListener(onExpandListener)
            elvSubjects.setOnGroupCollapseListener(onCollapseListener)

            // A large image is aligned to the end and a small one to the start of the years card.
            cbvWaecYears.addBackgroundComponents(
                listOf(
                    BackgroundComponent(
                        R.drawable.bg_waec_years_big.toDrawableUri(this@ExamListFragment),
                        292,
                        400,
                        1f,
                        0f,
                        scaleType = ImageView.ScaleType.FIT_END.ordinal
                    ),
                    BackgroundComponent(
                        R.drawable.bg_waec_years_small.toDrawableUri(this@ExamListFragment),
                        56,
                        49,
                        0f,
                        1f,
                        scaleType = ImageView.ScaleType.FIT_START.ordinal
                    )
                )
            )

            // Starts with an empty list that setWaecExamList fills later; the adapter pulls
            // subject themes through getThemeCallback and reports exam taps through childClick.
            this@ExamListFragment.waecAdapter =
                WaecListAdapter(
                    requireContext(),
                    mutableListOf(),
                    ::getThemeCallback,
                    ::childClick
                )
            elvSubjects.setAdapter(this@ExamListFragment.waecAdapter)
        }
    }


    /**
     * Loads the theme in a coroutine tied to the fragment's lifecycle and hands it to the
     * adapter's callback when it arrives. The coroutine is cancelled if the fragment is destroyed
     * first, so the callback then never runs.
     */
    private fun getThemeCallback(subjectThemeKey: String, callback: (Theme) -> Unit) {
        lifecycleScope.launch {
            callback(repo.fetchTheme(subjectThemeKey)!!)
        }
    }


    override fun fragmentNowVisible() {
        super.fragmentNowVisible()
        if (!isDataLoading) {
            isDataLoading = true
            // Reads the user again here, because the request needs the grade and country ids along
            // with the build number.
            val user = spHelper.getUser()!!
            viewModel.getWaecModels(user.grade.id, user.country.id, buildNumberForApi)
                .observe(viewLifecycleOwner) { state ->
                    when (state) {
                        is UiState.Loading -> {
                            binding?.gpbProgressBar?.start()
                        }
                        is UiState.Error -> {
                            isDataLoading = false
                            showErrorSnackbar(state.message)
                            binding?.gpbProgressBar?.stop()
                        }
                        is UiState.Success -> {
                            isDataLoading = false
                            binding?.gpbProgressBar?.stop()
                            // An empty list is treated as a failure, and the adapter keeps
                            // whatever it showed before.
                            if (state.data.isEmpty()) {
                                showErrorSnackbar("Sorry, we couldn't load the subject exams at the moment. Please try again later.")
                            } else {
                                waecModels = state.data
                                waecAdapter!!.setWaecExamList(waecModels)
                            }
                        }
                    }
                }
        }
    }

    /**
     * isAnalyse picks the highlights screen; otherwise the exam's instructions open. Both receive
     * the exam and its subject name.
     */
    fun childClick(
        isAnalyse: Boolean,
        uiExam: UiExam,
        waecModel: WaecModel
    ) {
        // Tracking Event
        val params = hashMapOf(
            "Subject_Id" to uiExam.subject_id,
            "Subject_Name" to waecModel.subjectName,
            "Practice_Exam_Id" to uiExam.id,
            "Practice_Exam_Name" to uiExam.name
        )
        appAnalytics.trackWebEngage("Practice_Exams", params)

        if (!isAnalyse) {
            addFragment(
                InstructionFragment.newInstance(
                    uiExam = uiExam,
                    subjectName = waecModel.subjectName
                ), true
            )
        } else {
            addFragment(
                HighlightsFragment.newInstance(
                    uiExam = uiExam,
                    subjectName = waecModel.subjectName
                ), true
            )
        }
    }

    override fun inject() {
        // Fills the @Inject fields, repo and spHelper, from the app's main component; onCreate
        // needs spHelper to be set.
        GarsaRelApp.mainComponent.inject(this)
    }

    companion object {

        /**
         * Stores the grade id in the arguments under "selected_grade_id"; the list request takes
         * its grade from the saved user.
         */
        fun newInstance(gradeId: Long): ExamListFragment {
            val fragment = ExamListFragment()
            val args = Bundle()
            args.putLong("selected_grade_id", gradeId)
            fragment.arguments = args
            return fragment
        }
    }
}
