/*
 * Shows quiz performance statistics, either summed over all subjects (when subjectId is -1L) or
 * for one subject broken down by difficulty. newInstance stores the subject id in the arguments,
 * and onCreate copies it into the inherited subjectId. setData clears the counter fields, fetches
 * rows through repo, and folds them into those fields from the success callbacks. Each success
 * ends by calling setView, which reads the fields and pushes them into the views. setData relies
 * on repo and spHelper having already been filled by inject.
 */
package com.garsarel.controllers.learningAnalysis.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.graph.PieEntity
import com.garsarel.controllers.customViews.graph.ProgressWheel
import com.garsarel.controllers.customViews.graph.ProgressZicZac
import com.garsarel.controllers.customViews.graph.SimplePieChart
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Constants
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import javax.inject.Inject
import kotlin.math.round

class PerformanceFragment : SubjectChangeFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * One slice per subject, built only in all-subjects mode. It is cleared at the start of each
     * all-subjects success callback, not by resetVariables.
     */
    private var pieEntities: MutableList<PieEntity> = mutableListOf()
    /**
     * Rounded 0–100 score, set only in single-subject mode and drawn by the progress wheel.
     */
    var performancePercent = 0f
    var easyPercent = 0f
    var mediumPercent = 0f
    var hardPercent = 0f
    var questionAttempted = 0
    var correctQuestions = 0
    var testAttempted = 0
    var totalTest = 0
    /**
     * Holds the summed seconds first, then is overwritten with the rounded average per attempted
     * question. For example, 125 s over 4 questions gives round(31.25) = 31, which setView shows
     * as "31 s".
     */
    var timeSpent = 0
    /**
     * Overall percentage, set only in all-subjects mode and handed to the pie chart.
     */
    private var totalPercent = 0f

    companion object {
        private const val ARG_SUBJECT_ID = "subjectId"

        /**
         * Pass -1L to get the all-subjects view; any other id selects that single subject.
         */
        fun newInstance(subjectId: Long): PerformanceFragment {
            val fragment = PerformanceFragment()
            val args = Bundle()
            args.putLong(ARG_SUBJECT_ID, subjectId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was not built with arguments, so creating it
        // through newInstance is required.
        val bundle = this.requireArguments()
        subjectId = bundle.getLong(ARG_SUBJECT_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_performance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startTestBtn = requireView().findViewById<CustomFontButton>(R.id.btn_start_test)
        startTestBtn.setClickListener {
            startButtonPressed()
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun setData() {
        resetVariables()
        // The non-null assertion throws if no user is stored, so this screen needs a logged-in
        // user.
        val user = spHelper.getUser()!!
        if (subjectId == -1L) {
            repo.getAllAnalysisPerformance(
                user.grade.id,
                success = { subjectList ->
                    pieEntities.clear()
                    correctQuestions = subjectList.sumOf { it.correct_questions }
                    testAttempted = subjectList.sumOf { it.test_attempted }
                    totalTest = subjectList.sumOf { it.test_count }
                    questionAttempted = subjectList.sumOf { it.question_attempted }
                    timeSpent = subjectList.sumOf { it.time_spent }
                    totalPercent = if (subjectList.sumOf { it.attempted_test_questions_count } != 0) {
                        // The divisor is the summed attempted_test_questions_count, not
                        // questionAttempted. For example, 30 correct over 40 gives round(75.0) =
                        // 75. When that sum is zero, the value becomes 0 instead of dividing by
                        // zero.
                        round(correctQuestions.toFloat() / subjectList.sumOf { it.attempted_test_questions_count } * 100)
                    } else
                        0f
                    subjectList.forEach { subject ->

                        var subjectPercentage =
                            if (subject.attempted_test_questions_count != 0) subject.correct_questions.toFloat() / subject.attempted_test_questions_count else 0f
                        // The fraction is scaled before rounding to get whole percent. For
                        // example, 7 correct of 9 gives 0.777… × 100 = 77.7…, which rounds to 78.
                        subjectPercentage = round(subjectPercentage * 100)
                        // Slices take the maths colour resource: the themes carry their colours
                        // as hex strings, not as colour resources the chart can read.
                        pieEntities.add(
                            PieEntity(
                                subject.name,
                                subjectPercentage,
                                R.color.colorMaths
                            )
                        )
                    }
                    timeSpent =
                        if (questionAttempted != 0) round(timeSpent.toDouble() / questionAttempted).toInt() else 0
                    setView()
                },
                failure = { error ->
                    showErrorSnackbar(error)
                }
            )
        } else {
            // The total test count is fetched first, and the performance rows are requested only
            // inside its success callback. totalTest is therefore set before the nested callback
            // runs setView.
            repo.getTestCount(subjectId, user.grade.id, { totalTestCount ->
                totalTest = totalTestCount
                // Here testAttempted counts distinct test_id values rather than summing a column.
                // Difficulty bands match rows against localized string resources. A row whose
                // difficulty equals none of the three strings still counts toward the overall
                // totals but toward no band. Each band percent is correct over questions. For
                // example, 3 of 4 gives 75, and an empty band gives 0.
                repo.getAnalysisPerformance(
                    subjectId,
                    user.grade.id,
                    success = { subjectList ->
                        correctQuestions = subjectList.sumOf { it.correct_questions }
                        testAttempted = subjectList.distinctBy { it.test_id }.size
                        questionAttempted = subjectList.sumOf { it.question_attempted }
                        timeSpent = subjectList.sumOf { it.time_spent }

                        val easyQuestions = subjectList.filter { it.difficulty == getString(R.string.easy) }
                        val mediumQuestions =
                            subjectList.filter { it.difficulty == getString(R.string.intermediate) }
                        val hardQuestions = subjectList.filter { it.difficulty == getString(R.string.hard) }

                        val easyTotal = easyQuestions.sumOf { it.questions }
                        val easyCorrect = easyQuestions.sumOf { it.correct_questions }
                        val mediumTotal = mediumQuestions.sumOf { it.questions }
                        val mediumCorrect = mediumQuestions.sumOf { it.correct_questions }
                        val hardTotal = hardQuestions.sumOf { it.questions }
                        val hardCorrect = hardQuestions.sumOf { it.correct_questions }

                        easyPercent = if (easyTotal != 0) round((easyCorrect.toFloat() / easyTotal) * 100) else 0f
                        mediumPercent = if (mediumTotal != 0) round((mediumCorrect.toFloat() / mediumTotal) * 100) else 0f
                        hardPercent = if (hardTotal != 0) round((hardCorrect.toFloat() / hardTotal) * 100) else 0f
                        var totalPercentage =
                            if (questionAttempted != 0) correctQuestions.toFloat() / questionAttempted else 0f
                        totalPercentage = round(100 * totalPercentage)

                        performancePercent =
                            if (questionAttempted != 0) totalPercentage else 0f

                        timeSpent =
                            if (questionAttempted != 0) round(timeSpent.toDouble() / questionAttempted).toInt() else 0
                        setView()
                    },
                    failure = { error ->
                        showErrorSnackbar(error)
                    }
                )
            }, {
                // If either request fails, only a snackbar is shown and setView is not run.
                showErrorSnackbar(it)
            })
        }
    }

    /**
     * Called at the start of setData so counters from a previous subject cannot leak into a new
     * fetch. pieEntities is left untouched here.
     */
    private fun resetVariables() {
        performancePercent = 0f
        easyPercent = 0f
        mediumPercent = 0f
        hardPercent = 0f
        questionAttempted = 0
        correctQuestions = 0
        testAttempted = 0
        totalTest = 0
        timeSpent = 0
        totalPercent = 0f
    }

    /**
     * Mode is chosen by the same -1L test as setData. INVISIBLE hides one panel while keeping its
     * layout space, so the two panels can share the same area.
     */
    override fun setView() {
        if (subjectId == -1L) {
            requireView().findViewById<CustomFontTextView>(R.id.tv_subject_name).text =
                getString(R.string.all_subjects)
            requireView().findViewById<LinearLayout>(R.id.ll_subject_performance).visibility =
                View.INVISIBLE
            requireView().findViewById<SimplePieChart>(R.id.spc_simple_pie).visibility =
                View.VISIBLE
            // The pie takes the per-subject slices plus totalPercent as the overall figure.
            requireView().findViewById<SimplePieChart>(R.id.spc_simple_pie)
                .setUp(pieEntities, totalPercent)
            requireView().findViewById<SimplePieChart>(R.id.spc_simple_pie).renderWithAnimation(1000)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_subject_performance).visibility =
                View.VISIBLE
            requireView().findViewById<SimplePieChart>(R.id.spc_simple_pie).visibility =
                View.INVISIBLE
            // The non-null assertion throws if subjectThemeKey has no entry in themeMap.
            val theme = Constants.themeMap[subjectThemeKey]!!
            requireView().findViewById<CustomFontTextView>(R.id.tv_subject_name).text =
                subjectName.orEmpty()
            // The theme colour is stored as a string, so it is converted with toIntColor before
            // being passed to the wheel.
            requireView().findViewById<ProgressWheel>(R.id.pw_performance)
                .setUp(theme.colorPrimary.toIntColor(), false)
            requireView().findViewById<ProgressWheel>(R.id.pw_performance)
                .setProgress(performancePercent, 500, true)

            // toInt drops nothing here, because the percentages were already rounded to whole
            // numbers in setData.
            requireView().findViewById<CustomFontTextView>(R.id.tv_easy).text =
                "${easyPercent.toInt()}%"
            requireView().findViewById<ProgressZicZac>(R.id.pzz_easy)
                .setUp(R.color.performance_easy)
            requireView().findViewById<ProgressZicZac>(R.id.pzz_easy)
                .setProgress(easyPercent, 400, true)

            requireView().findViewById<CustomFontTextView>(R.id.tv_medium).text =
                "${mediumPercent.toInt()}%"
            requireView().findViewById<ProgressZicZac>(R.id.pzz_medium)
                .setUp(R.color.performance_medium)
            requireView().findViewById<ProgressZicZac>(R.id.pzz_medium)
                .setProgress(mediumPercent, 400, true)

            requireView().findViewById<CustomFontTextView>(R.id.tv_hard).text =
                "${hardPercent.toInt()}%"
            requireView().findViewById<ProgressZicZac>(R.id.pzz_hard)
                .setUp(R.color.performance_hard)
            requireView().findViewById<ProgressZicZac>(R.id.pzz_hard)
                .setProgress(hardPercent, 400, true)
        }

        // These three values are filled in both modes, so they are set after the branch.
        requireView().findViewById<CustomFontTextView>(R.id.tv_question_correct).text =
            correctQuestions.toString()
        requireView().findViewById<CustomFontTextView>(R.id.tv_test_attempted).text =
            "$testAttempted/$totalTest"
        requireView().findViewById<CustomFontTextView>(R.id.tv_avg_time).text =
            "$timeSpent s"
        // Called only at the end of a successful render, after every view has been updated.
        setProgressBarStatus(false)
    }

    override fun resetAllTexts() {
    }
}
