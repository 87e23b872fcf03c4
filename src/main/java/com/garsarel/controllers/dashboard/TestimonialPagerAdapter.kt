/*
 * Feeds testimonial image URLs to a view pager, one TestimonialFragment page per URL, in list
 * order.
 */
package com.garsarel.controllers.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TestimonialPagerAdapter(
    fm: FragmentManager,
    val testimonies: List<String>
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return testimonies.size
    }

    override fun getItem(position: Int): Fragment {
        // Each position maps to the URL at the same index, so position 2 shows testimonies[2].
        return TestimonialFragment.getInstance(testimonies[position])
    }
}
