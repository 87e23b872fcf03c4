/*
 * Hosts the intro slides in a ViewPager2 with a page indicator and Skip and Next buttons. Next
 * steps one page forward until the last page, where its label becomes the get-started text and a
 * tap ends the intro. Skip ends the intro from any page. Ending it saves the first-time flag as
 * false through the injected SPHelper, then replaces the back stack with LoginActivity.
 */
package com.garsarel.controllers.onBoarding

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.garsarel.GarsaRelApp
import com.garsarel.R
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.ActivityOnBoardingBinding
import com.garsarel.util.extensions.clearBackStackAndStartActivity
import javax.inject.Inject

/**
 * The intro slides shown on the first start: Next pages through them, Skip or the last slide's
 * button marks the intro as seen and opens the login screen.
 */
class OnBoardingActivity : BaseActivity() {

    @Inject
    lateinit var spHelper: SPHelper

    private lateinit var binding: ActivityOnBoardingBinding

    override var secureScreen: Boolean = false

    /**
     * Runs the injection that fills spHelper, which finishOnBoarding needs.
     */
    override fun inject() = GarsaRelApp.mainComponent.inject(this)

    override fun canShowUsbAttachDialog(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val pagerAdapter = OnBoardingPagerAdapter(this, supportFragmentManager, lifecycle)
        with(binding) {
            vpOnBoarding.adapter = pagerAdapter
            diOnBoarding.viewPager = vpOnBoarding
            btSkip.setText(R.string.on_boarding_fragment_skip_text)
            btNext.setText(R.string.next)
            vpOnBoarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // With three slides, itemCount - 1 is 2, so only page 2 shows the get-started
                    // label.
                    val last = position == pagerAdapter.itemCount - 1
                    btNext.setText(if (last) R.string.get_started else R.string.next)
                }
            })
            btSkip.setOnClickListener { finishOnBoarding() }
            btNext.setOnClickListener {
                // From page 0 of three, taps move to page 1 and then page 2; the tap on page 2
                // finishes.
                if (vpOnBoarding.currentItem < pagerAdapter.itemCount - 1) {
                    vpOnBoarding.currentItem = vpOnBoarding.currentItem + 1
                } else {
                    finishOnBoarding()
                }
            }
        }
    }

    private fun finishOnBoarding() {
        spHelper.saveIsFirstTime(false)
        clearBackStackAndStartActivity(LoginActivity::class.java)
        // Ends this activity as well, so back does not return to the slides.
        finish()
    }
}
