/*
 * Hosts two pages of modules, upcoming and past, in a pager with tabs, and moves a custom
 * indicator image under the tabs as the pages scroll. On creation it lays out the pager and
 * header, then reads a stored deep link. That link picks the starting page and puts an optional
 * class id into the shared view model before the stored link is cleared. It also supplies the
 * injected repository and preference helper to its base class.
 */
package com.garsarel.controllers.module.myModules

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.base.BaseFragmentActivity
import com.garsarel.controllers.courseDetails.adapter.DetailPagerAdapter
import com.garsarel.controllers.module.myModules.fragments.PastModulesFragment
import com.garsarel.controllers.module.myModules.fragments.UpcomingModulesFragment
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import kotlinx.android.synthetic.main.activity_my_modules.*

import javax.inject.Inject

class MyModulesActivity : BaseFragmentActivity() {

    @Inject
    lateinit var repo: Repo

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Built with this activity as owner, so any caller asking the provider with the same owner
     * gets this same instance and its class id.
     */
    private val viewModel: MyModuleActivityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MyModuleActivityViewModel::class.java]
    }

    /**
     * The list order fixes the pager positions: 0 is upcoming, 1 is past, and titles follows the
     * same order.
     */
    private val fragments by lazy {
        arrayListOf<BaseFragment>(
            UpcomingModulesFragment.getInstance(),
            PastModulesFragment.getInstance()
        )
    }

    private val titles by lazy { arrayListOf(getString(R.string.upcoming), getString(R.string.past)) }

    /**
     * Width in pixels of one tab, used for both the indicator width and its offset; it stays 0
     * until the posted layout block runs.
     */
    private var indicatorWidth = 0

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MyModulesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_modules)
        // Posted so the tab layout has been measured first; a width of 1080 with 2 tabs gives 540.
        tl_my_modules.post {
            indicatorWidth = tl_my_modules.width / tl_my_modules.tabCount
            val indicatorParams = iv_tab_selector.layoutParams as FrameLayout.LayoutParams
            indicatorParams.width = indicatorWidth
            iv_tab_selector.layoutParams = indicatorParams
        }

        val adapter = DetailPagerAdapter(supportFragmentManager)
        adapter.setFragments(fragments, titles)
        vp_class_details.adapter = adapter
        tl_my_modules.setupWithViewPager(vp_class_details)

        setListeners()

        ct_my_module.setUp(headingText = getString(R.string.my_lessons),
            onBackButtonClickListener = {
                finish()
            })

        // A missing or non-numeric scheduleType falls back to page 0, and a missing or unparseable
        // classId becomes null. The stored link is cleared afterwards, so a later launch does not
        // reuse it.
        val deepLink = spHelper.getDeepLink()
        val scheduleType = deepLink["scheduleType"]?.toIntOrNull() ?: 0
        val classId = deepLink["classId"]?.toLongOrNull()
        vp_class_details.currentItem = scheduleType
        viewModel.setClassId(classId)
        spHelper.clearDeepLink()
    }


    private fun setListeners() {
        vp_class_details.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val indicatorParams = iv_tab_selector.layoutParams as FrameLayout.LayoutParams
                // The fractional page position is scaled by the tab width; halfway from page 0 to
                // 1 with a width of 540 gives a margin of 270.
                indicatorParams.leftMargin = ((position + positionOffset) * indicatorWidth).toInt()
                iv_tab_selector.layoutParams = indicatorParams
            }

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun hideProgressBar() {
        gpb_progress_bar.stop()
    }

    fun showProgressBar() {
        gpb_progress_bar.start()
    }

    override fun inject() {
        GarsaRelApp.getMainComponent().inject(this)
    }

    override fun getRepoInterface(): Repo {
        return repo
    }

    override fun getSharedPreferenceHelper(): SPHelper {
        return spHelper
    }

    override fun resetAllTexts() {

    }
}
