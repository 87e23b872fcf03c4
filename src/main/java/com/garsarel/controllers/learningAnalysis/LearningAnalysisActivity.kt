/*
 * Shows a learning-analysis screen with three pager pages (performance, progress, achievement), a
 * tab strip with a sliding selector image, and a row of subject filters. onCreate starts an
 * asynchronous load of the user's grade subjects and calls setUp right away, so the pager and tabs
 * exist before subjects arrive. The success callback builds subjectList with an "All" entry first
 * and then binds the filter row. The selected subject id, theme key and name live in activity
 * fields. A filter click pushes them to the visible page, and a page selection pushes them to the
 * newly shown page.
 */
package com.garsarel.controllers.learningAnalysis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.learningAnalysis.fragments.PerformanceFragment
import com.garsarel.controllers.learningAnalysis.fragments.ProgressFragment
import com.garsarel.controllers.learningAnalysis.fragments.SubjectChangeFragment
import com.garsarel.controllers.learningAnalysis.fragments.achievement.AchievementFragment
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Constants
import kotlinx.android.synthetic.main.activity_learning_analysis.*

import javax.inject.Inject

class LearningAnalysisActivity : BaseFragmentActivity() {

    companion object {
        fun newIntent(context: Context) =
            Intent(context, LearningAnalysisActivity::class.java)
    }

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper


    /**
     * Pixel width of one tab, set once the tab layout is measured. Until then it is 0, so the
     * selector margin computed on scroll stays 0.
     */
    private var indicatorWidth = 0

    private var subjectName: String? = null
    private val subjectList = arrayListOf<SubjectFilter>()
    /**
     * -1 is the id of the "All" filter, which is also the starting selection; subjectName stays
     * null until a filter is clicked.
     */
    private var subjectIdSelected: Long = -1L
    private var subjectThemeKey = "mathematics_english"

    override fun inject() {
        GarsaRelApp.mainComponent.inject(this)
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper? {
        return null
    }

    override fun resetAllTexts() {}

    /**
     * Built on first access in setUp, so each page is created with subjectIdSelected as it is
     * then, normally -1. Later selections reach pages only through subjectChanged. Order must
     * match titles, since index maps page to tab.
     */
    private val fragments: ArrayList<SubjectChangeFragment> by lazy {
        arrayListOf(
            PerformanceFragment.newInstance(subjectIdSelected),
            ProgressFragment.newInstance(subjectIdSelected),
            AchievementFragment.newInstance(subjectIdSelected)
        )
    }
    private val titles: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.tab_performance),
            getString(R.string.tab_progress),
            getString(R.string.tab_achievement)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learning_analysis)
        showProgressBar(true)
        repo.getAllSubjects(spHelper.user!!.grade.id, true, {
            showProgressBar(false)

            // On an empty result no "All" entry is added and the filter row is bound with an empty
            // list.
            if (it.isNotEmpty()) {
                subjectList.add(
                    SubjectFilter(
                        -1, true, getString(R.string.all),
                        "mathematics_english",
                        R.drawable.ic_all_fill,
                        R.drawable.ic_all_no_fill
                    )
                )
                // Each subject's theme key must be present in Constants.themeMap, because the !!
                // throws on a missing entry.
                it.forEach { subject ->
                    val theme = Constants.themeMap[subject.subject_theme_key]!!
                    // if key is set, get country specific subject name
                    val subjectName = spHelper.getSubjectCountryName(subject.id)
                    // A country-specific name stored in preferences takes priority; a null or
                    // empty one falls back to the subject's own name.
                    val name = if (subjectName.isNullOrEmpty()) subject.name else subjectName
                    subjectList.add(
                        SubjectFilter(
                            subject.id, false, name,
                            subject.subject_theme_key, theme.filterFillIconResId,
                            theme.plainSubjectIcon
                        )
                    )
                }
            }
            setFilterRecyclerView()
        }, {
            showProgressBar(false)
            showErrorSnackbar(it)
        })
        setUp()
    }

    private fun setUp() {
        tb_learning_analysis.setUp(R.string.learning_analysis, 0, this::onBackPressed)
        // Posted so the tab strip has been measured. For example, 900 px with 3 tabs gives a 300
        // px selector.
        tl_learning_analysis.post {
            indicatorWidth = tl_learning_analysis.width / tl_learning_analysis.tabCount
            val selectorParam = iv_tab_selector.layoutParams as FrameLayout.LayoutParams
            selectorParam.width = indicatorWidth
            iv_tab_selector.layoutParams = selectorParam
        }

        val adapter = AnalysisPagerAdapter(supportFragmentManager)
        adapter.setFragments(fragments, titles)
        vp_learning_analysis.adapter = adapter
        tl_learning_analysis.setupWithViewPager(vp_learning_analysis)
        setListeners()
    }

    private fun setListeners() {
        vp_learning_analysis.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // A page that was hidden during a filter change gets the current selection here, when
            // it is shown.
            override fun onPageSelected(position: Int) {
                fragments[position].subjectChanged(
                    subjectIdSelected,
                    subjectThemeKey,
                    subjectName
                )
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val selectorParam = iv_tab_selector.layoutParams as FrameLayout.LayoutParams
                // Example: position 1, offset 0.5 and indicatorWidth 300 give a leftMargin of 450,
                // halfway between the second and third tabs.
                selectorParam.leftMargin =
                    ((position.toFloat() + positionOffset) * indicatorWidth).toInt()
                iv_tab_selector.layoutParams = selectorParam
            }
        })
    }

    fun showProgressBar(show: Boolean) {
        if (show) gpb_progress_bar.start() else gpb_progress_bar.stop()
    }

    private fun setFilterRecyclerView() {
        // Lets each page start and stop the activity's shared progress animation.
        fragments.forEach {
            it.progressBarCallback = this::showProgressBar
        }

        // Index of the checked row, captured by the click lambda; it starts at 0, the "All" entry,
        // which is created already checked.
        var positionSelected = 0
        val clickListener = { position: Int ->
            if (position != positionSelected) {
                val adapter = rv_subject_filter.adapter
                subjectList[positionSelected].isChecked = false
                adapter?.notifyItemChanged(positionSelected)

                val subject = subjectList[position]
                subject.isChecked = true
                adapter?.notifyItemChanged(position)
                positionSelected = position

                subjectIdSelected = subject.subjectId
                subjectThemeKey = subject.themeKey
                subjectName = subject.name

                // Only the visible page is told here; the other pages catch up in onPageSelected.
                fragments[vp_learning_analysis.currentItem].subjectChanged(
                    subjectIdSelected,
                    subjectThemeKey,
                    subjectName
                )
            }
        }
        val adapter = SubjectFilterAdapter(subjectList, clickListener)
        rv_subject_filter.adapter = adapter
    }

}
