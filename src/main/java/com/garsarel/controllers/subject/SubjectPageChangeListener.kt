/*
 * Keeps the subject toolbar linked to the scroll view of whichever ViewPager2 page is selected.
 * For each selection it gets the new fragment's NestedScrollView through a callback and links it
 * to the toolbar and its background image. lastPosition records which page was handled last.
 */
package com.garsarel.controllers.subject

import androidx.viewpager2.widget.ViewPager2

import com.garsarel.util.extensions.linkSubjectToolbar

import timber.log.Timber

class SubjectPageChangeListener(
    private val activity: SubjectActivity
) : ViewPager2.OnPageChangeCallback() {
    /**
     * -1 means no page has been handled yet.
     */
    var lastPosition = -1

    override fun onPageSelected(position: Int) {
        Timber.d("page, last selected: $lastPosition")

        // With a previous page, the new view is linked only once the old page's scroll view has
        // been delivered. lastPosition therefore changes only inside the nested callback.
        if (lastPosition > -1) {
            activity.adapter.fragments[lastPosition].getNestedScrollView { nsv ->
                Timber.d("page, Disconnect ${activity.adapter.fragments[lastPosition]}")

                activity.adapter.fragments[position].getNestedScrollView { nsvNew ->
                    activity.binding?.apply {
                        // A page without a scroll view leaves the toolbar unlinked, but its
                        // position is still recorded.
                        if (nsvNew != null)
                            nsvNew.linkSubjectToolbar(stToolbar, stToolbar.subjectBgIv)
                    }

                    lastPosition = position
                    Timber.d("page, now last: $lastPosition")
                }
            }
        } else {
            activity.adapter.fragments[position].getNestedScrollView { nsvNew ->
                activity.binding?.apply {
                    if (nsvNew != null)
                        nsvNew.linkSubjectToolbar(stToolbar, stToolbar.subjectBgIv)
                }

                lastPosition = position
                Timber.d("page, now last: $lastPosition")
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
