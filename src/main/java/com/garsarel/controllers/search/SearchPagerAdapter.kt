/*
 * Supplies three ViewPager2 pages in fixed order: empty state at 0, results at 1 and selected
 * result at 2.
 */
package com.garsarel.controllers.search

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarel.controllers.base.BaseFragment
import com.garsarel.controllers.search.resultEmpty.SearchEmptyFragment
import com.garsarel.controllers.search.resultSelected.SearchResultSelectedFragment
import com.garsarel.controllers.search.results.SearchResultsFragment

class SearchPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Replacing this list changes getItemCount, and the adapter hands out exactly these instances.
     */
    var fragments: List<BaseFragment> = listOf(SearchEmptyFragment.newInstance(),
                                            SearchResultsFragment.newInstance(),
                                            SearchResultSelectedFragment.newInstance())

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the pre-built instance rather than a new one; a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): BaseFragment {
        return fragments[position]
    }
}
