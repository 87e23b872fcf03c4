/*
 * Supplies a ViewPager2 with one page per lesson in the list; each page is a
 * PromotedLiveLessonsFragment that receives its lesson and the shared click callback.
 */
package com.garsarel.controllers.livelesson.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garsarel.controllers.livelesson.fragments.PromotedLiveLessonsFragment
import com.garsarel.data.api.response.LiveLesson

class PromotedLessonsPagerAdapter(
    fa: FragmentActivity,
    val lessons: List<LiveLesson>,
    private val onClicked: (LiveLesson) -> Unit
) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return lessons.size
    }
    /**
     * Position indexes straight into lessons, so it ranges over 0 until lessons.size.
     */
    override fun createFragment(position: Int): Fragment {
        return PromotedLiveLessonsFragment.getInstance(lessons[position], onClicked);
    }
}
