package com.garsarel.controllers.onBoarding

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarel.R
import com.garsarel.controllers.customViews.BackgroundComponent
import com.garsarel.util.extensions.toDrawableUri

class OnBoardingPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var fragments = listOf(
        OnBoardingFragment.newInstance(
            R.drawable.bg_onboarding_screen_1,
            listOf(
                BackgroundComponent(
                    bgImageUri = R.drawable.bg_comp_onboarding_01_big_rock.toDrawableUri(context),
                    width = 360,
                    height = 415,
                    leftFactor = 0f,
                    topFactor = 0f
                ),
                BackgroundComponent(
                    bgImageUri = R.drawable.bg_comp_onboarding_01_small_rock.toDrawableUri(context),
                    width = 63,
                    height = 95,
                    leftFactor = 0f,
                    topFactor = 0.828f
                )
            ),
            R.string.on_boarding_fragment_first_main,
            R.string.on_boarding_fragment_first_sub
        ),
        OnBoardingFragment.newInstance(
            R.drawable.bg_onboarding_screen_2,
            listOf(
                BackgroundComponent(
                    bgImageUri = R.drawable.bg_comp_onboarding_02_big_rock.toDrawableUri(context),
                    width = 349,
                    height = 429,
                    leftFactor = 0f,
                    topFactor = 0f,
                    gravity = -1
                ),
                BackgroundComponent(
                    bgImageUri = R.drawable.bg_comp_onboarding_02_small_rock.toDrawableUri(context),
                    width = 55,
                    height = 81,
                    leftFactor = 1f,
                    topFactor = 0.0525f
                )
            ),
            R.string.on_boarding_fragment_second_main,
            R.string.on_boarding_fragment_second_sub
        ),
        OnBoardingFragment.newInstance(
            R.drawable.bg_onboarding_screen_3,
            listOf(
                BackgroundComponent(
                    bgImageUri = R.drawable.bg_comp_onboarding_03_big_rock.toDrawableUri(context),
                    width = 360,
                    height = 445,
                    leftFactor = 0f,
                    topFactor = 0f,
                    gravity = -1
                ),
                BackgroundComponent(
                    bgImageUri = R.drawable.bg_comp_onboarding_03_small_rock.toDrawableUri(context),
                    width = 32,
                    height = 83,
                    leftFactor = 1f,
                    topFactor = 0.571f
                )
            ),
            R.string.on_boarding_fragment_third_main,
            R.string.on_boarding_fragment_third_sub
        )
    )


    override fun createFragment(position: Int) = fragments[position]
    override fun getItemCount() = fragments.size

}
