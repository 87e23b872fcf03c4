/*
 * Supplies three onboarding pages to a ViewPager2. buildFragments describes each page as a
 * newInstance call with a screen image, two BackgroundComponent entries and a main and sub text.
 * The context is held so that drawable ids can be passed through toDrawableUri. The fragments
 * property is built once, at construction, and gives the page count, while createFragment builds
 * the whole list again and returns the entry at the requested position.
 */
package com.garsarel.controllers.onBoarding

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarel.R
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.util.extensions.toDrawableUri

class OnBoardingPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Built during construction, after context is set, because constructor properties are
     * initialized before the class body's initializers run.
     */
    var fragments = buildFragments()

    /**
     * The order of this list is the order of pages in the pager. Each page's first component has
     * frPositionX and frPositionY of 0, while the second component's values differ per screen.
     */
    private fun buildFragments() = listOf(
        OnBoardingFragment.newInstance(
            R.drawable.bg_onboarding_screen_1,
            listOf(
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_comp_onboarding_01_big_rock.toDrawableUri(context),
                    width = 360,
                    height = 415,
                    frPositionX = 0f,
                    frPositionY = 0f
                ),
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_comp_onboarding_01_small_rock.toDrawableUri(context),
                    width = 63,
                    height = 95,
                    frPositionX = 0f,
                    frPositionY = 0.828f
                )
            ),
            R.string.on_boarding_fragment_first_main,
            R.string.on_boarding_fragment_first_sub
        ),
        OnBoardingFragment.newInstance(
            R.drawable.bg_onboarding_screen_2,
            listOf(
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_comp_onboarding_02_big_rock.toDrawableUri(context),
                    width = 349,
                    height = 429,
                    frPositionX = 0f,
                    frPositionY = 0f
                ),
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_comp_onboarding_02_small_rock.toDrawableUri(context),
                    width = 55,
                    height = 81,
                    frPositionX = 1f,
                    frPositionY = 0.0525f
                )
            ),
            R.string.on_boarding_fragment_second_main,
            R.string.on_boarding_fragment_second_sub
        ),
        OnBoardingFragment.newInstance(
            R.drawable.bg_onboarding_screen_3,
            listOf(
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_comp_onboarding_03_big_rock.toDrawableUri(context),
                    width = 360,
                    height = 445,
                    frPositionX = 0f,
                    frPositionY = 0f
                ),
                BackgroundComponent(
                    drawableResourceId = R.drawable.bg_comp_onboarding_03_small_rock.toDrawableUri(context),
                    width = 32,
                    height = 83,
                    frPositionX = 1f,
                    frPositionY = 0.571f
                )
            ),
            R.string.on_boarding_fragment_third_main,
            R.string.on_boarding_fragment_third_sub
        )
    )


    /**
     * Each call creates three new fragments and keeps only the one at position. Position must be 0
     * to 2, or the list index throws.
     */
    override fun createFragment(position: Int) = buildFragments()[position]
    /**
     * Reports the size of the list built at construction, which is three.
     */
    override fun getItemCount() = fragments.size

}
