/*
 * Feeds a ViewPager2 with one HomeBannerFragment per dashboard banner, creating each page on
 * demand from the banner at that position; an empty list yields no pages.
 */
package com.garsarel.controllers.dashboard.home

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarel.data.api.response.DashboardBanner

@Suppress("DEPRECATION")
class HomeBannerPagerAdapter(
    private var banners: List<DashboardBanner> = mutableListOf(),
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = banners.size

    override fun createFragment(position: Int): HomeBannerFragment {
        return HomeBannerFragment.newInstance(banners[position])
    }
}
