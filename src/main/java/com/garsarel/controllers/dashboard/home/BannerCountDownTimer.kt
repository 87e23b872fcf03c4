package com.garsarel.controllers.dashboard.home

import android.os.CountDownTimer
import com.garsarel.data.api.response.DashboardBanner

/**
 * - Timer for the sliding banner series
 * - complete the countdown for 5 sec and then move to the next viewpager item
 */
internal class BannerCountDownTimer(
    private val fragment: HomeFragment,
    private val banners: List<DashboardBanner>
) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        val viewPager = fragment.binding.slidingBannerViewpager
        // Wraps from the last banner back to the first; with 3 banners, index 2 goes to 0.
        if (viewPager.currentItem == banners.size - 1) viewPager.currentItem = 0
        else viewPager.currentItem += 1
        // Restarting forms a 5 s loop that runs until the timer is cancelled.
        start()
    }

}
