/*
 * Shows learning progress for one subject, or for all subjects when the id is -1: lessons learned,
 * minutes spent and a cumulative filled line chart. The base class calls setData on resume or when
 * the subject changes. setData chains two repository calls (lesson count, then all progress
 * entries), fills the counters and builds the chart data set. It then calls setView, which writes
 * the texts, tints the icons, draws the chart and hides the progress bar. With no progress
 * entries, a fixed sample curve is shown behind a "no topics learned" panel.
 */
package com.garsarel.controllers.learningAnalysis.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sdsmdg.harjot.vectormaster.VectorMasterView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.customViews.CustomFontButton
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.controllers.customViews.graph.Entry
import com.garsarel.controllers.customViews.graph.FilledLineChart
import com.garsarel.controllers.customViews.graph.FilledLineChartDataSet
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Constants
import com.garsarel.util.extensions.changeColor
import com.garsarel.util.extensions.setClickListener
import com.garsarel.util.extensions.toIntColor
import com.garsarel.util.extensions.toParamFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.ceil
import org.jetbrains.anko.setBackgroundDrawable

class ProgressFragment : SubjectChangeFragment() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Counters shown by setView; resetVariables clears them at the start of every setData.
     */
    private var totalLessons = 0
    private var lessonsLearned = 0
    private var learningTime = 0
    /**
     * Chart range bounds in epoch seconds rather than milliseconds; every timestamp is divided by
     * 1000 to match ONE_DAY.
     */
    private var toDate: Long = 0
    private var fromDate: Long = 0
    /**
     * Assigned only in setData's success path or in setDummyData; setView reads it, so setView
     * must not run before one of those has completed.
     */
    private lateinit var filledLineChartDataSet: FilledLineChartDataSet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to -1, the all-subjects id.
        subjectId = arguments?.getLong(ARG_SUBJECT_ID) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click goes to the base class, which finishes the activity for -1 or opens the
        // subject screen otherwise.
        requireView().findViewById<CustomFontButton>(R.id.btn_start_learning).setClickListener {
            startButtonPressed()
        }
    }

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    /**
     * The progress query starts only after the lesson count succeeds, and setView runs only after
     * both succeed; a failure in either shows a snackbar and skips setView.
     */
    override fun setData() {
        resetVariables()
        val user = spHelper.getUser()

        // user!! throws if no user is stored in preferences.
        repo.getLessonCount(subjectId, user!!.grade.id, { count ->
            totalLessons = count

            val lineChartData = ArrayList<Entry>()

            repo.getAllProgress(subjectId, user.id, user.grade.id, { progresses ->

                lessonsLearned = progresses.map { it.learnedLessons }.sum()
                // Each entry's time is divided by 60 and rounded up before summing, so 90 and 30
                // give 2 + 1 = 3, not 2.
                learningTime =
                    progresses.map { ceil(it.timeSpent.toDouble() / 60).toInt() }.sum()
                // The earliest and latest updatedAt become the chart range; with no entries the
                // start falls back to a fixed calendar date and the end to the current time.
                fromDate = progresses.minByOrNull {
                    it.updatedAt.toParamFormat().time
                }?.updatedAt?.toParamFormat()?.time?.div(1000)
                    ?: run {
                        Calendar.getInstance().apply {
                            set(2019, 10, 1)
                        }.timeInMillis / 1000
                    }
                toDate = progresses.maxByOrNull { it.updatedAt.toParamFormat().time }?.updatedAt?.toParamFormat()?.time?.div(1000) ?: run {
                        Calendar.getInstance().timeInMillis / 1000
                    }

                if (progresses.isNotEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.ll_no_topics_learned).visibility =
                        View.GONE
                    // Baseline height of the first point is half the smallest entry in minutes,
                    // rounded up twice: a smallest entry of 130 gives ceil(ceil(2.17) / 2) =
                    // ceil(1.5) = 2. It is 0 when the earliest and latest timestamps are equal.
                    val offset = if (fromDate != toDate) ceil(
                        ceil(progresses.minBy { it.timeSpent }!!.timeSpent.toFloat() / 60) / 2
                    ) else 0f
                    // Start the graph five days before the first progress entry
                    fromDate -= 5 * ONE_DAY
                    lineChartData.add(Entry(fromDate, offset))
                    var dummyCount = 0f
                    // Points follow the order the repository returns the entries, and each height
                    // is a running total of rounded minutes, e.g. 2, then 2 + 3 = 5.
                    for (progress in progresses) {
                        dummyCount += ceil(progress.timeSpent.toFloat() / 60)
                        lineChartData.add(
                            Entry(
                                progress.updatedAt.toParamFormat().time / 1000,
                                dummyCount
                            )
                        )
                    }

                    // Keeps at least 5 units above the baseline so small totals still show a
                    // slope: offset 2 with a total of 4 gives 7, while a total of 10 stays 10.
                    val maxHeight =
                        if (dummyCount - offset < 5) offset + 5 else dummyCount
                    filledLineChartDataSet = FilledLineChartDataSet(
                        lineChartData,
                        offset,
                        maxHeight,
                        fromDate,
                        toDate
                    )
                } else {
                    // Greys the no-topics panel's rounded background before showing it over the
                    // sample chart.
                    val bg = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_black_rounded)
                    requireView().findViewById<LinearLayout>(R.id.ll_no_topics_learned)
                        .setBackgroundDrawable(
                            bg?.changeColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.grey_E5E5E5
                                )
                            )
                        )
                    setDummyData()
                }
                setView()
            }, { showErrorSnackbar(it) })
        }, { showErrorSnackbar(it) })
    }

    /**
     * Builds a seven-point rising sample curve on a 0 to 900 scale, from day 1 of the current
     * month to six days later, and shows the no-topics panel. Only the date is set, so the current
     * time of day is kept.
     */
    private fun setDummyData() {
        requireView().findViewById<LinearLayout>(R.id.ll_no_topics_learned).visibility = View.VISIBLE
        val cal = Calendar.getInstance()
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1)
        fromDate = cal.timeInMillis / 1000
        toDate = fromDate + (6 * ONE_DAY)
        filledLineChartDataSet =
            FilledLineChartDataSet(
                mutableListOf(
                    Entry(
                        fromDate,
                        0f
                    ),
                    Entry(
                        fromDate + ONE_DAY,
                        10f
                    ),
                    Entry(
                        fromDate + (2 * ONE_DAY),
                        100f
                    ),
                    Entry(
                        fromDate + (3 * ONE_DAY),
                        150f
                    ),
                    Entry(
                        fromDate + (4 * ONE_DAY),
                        300f
                    ),
                    Entry(
                        fromDate + (5 * ONE_DAY),
                        600f
                    ),
                    Entry(
                        toDate,
                        800f
                    )
                ),
                0f,
                900f,
                fromDate,
                toDate
            )
    }

    /**
     * fromDate and toDate are not reset here because setData always overwrites them.
     */
    private fun resetVariables() {
        lessonsLearned = 0
        totalLessons = 0
        learningTime = 0
    }

    override fun setView() {
        // !! throws if subjectThemeKey has no entry in Constants.themeMap.
        val theme = Constants.themeMap[subjectThemeKey]!!
        // The chart reads a colour resource; the themes carry their colours as hex strings.
        val color = R.color.colorMaths
        // -1 always shows the all-subjects label.
        val name =
            if (subjectId == -1L) getString(R.string.all_subjects) else subjectName.orEmpty()
        view?.findViewById<CustomFontTextView>(R.id.tv_subject_name)?.text = name
        view?.findViewById<CustomFontTextView>(R.id.tv_lessons_learned)?.text =
            "$lessonsLearned/$totalLessons"
        view?.findViewById<CustomFontTextView>(R.id.tv_learned_time)?.text = "$learningTime m"
        view?.apply {

            // Only the paths inside the named groups are recoloured; the safe calls skip a missing
            // group.
            val bulbGroup = findViewById<VectorMasterView>(R.id.iv_lessons_learned_icon)
                .getGroupModelByName("bulb")

            val clockGroup = findViewById<VectorMasterView>(R.id.iv_learned_time_icon)
                .getGroupModelByName("clock")

            bulbGroup?.pathModels?.forEach {
                it.strokeColor = theme.colorPrimary.toIntColor()
            }
            clockGroup?.pathModels?.forEach {
                it.strokeColor = theme.colorPrimary.toIntColor()
            }

            // Path colour changes are not drawn until the views are invalidated.
            findViewById<VectorMasterView>(R.id.iv_lessons_learned_icon).invalidate()
            findViewById<VectorMasterView>(R.id.iv_learned_time_icon).invalidate()
        }
        view?.findViewById<FilledLineChart>(R.id.flc_graph)?.apply {
            setDataSet(
                filledLineChartDataSet,
                color,
                1000,
                true
            )
        }
        // Clears the loading state that the base class's callForData set.
        setProgressBarStatus(false)
    }

    override fun resetAllTexts() {

    }

    companion object {
        private const val ONE_DAY = 86400
        private const val ARG_SUBJECT_ID = "subjectId"

        /**
         * The id is stored in arguments so onCreate can read it back after the fragment is
         * recreated.
         */
        fun newInstance(subjectId: Long) =
            ProgressFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SUBJECT_ID, subjectId)
                }
            }
    }
}
