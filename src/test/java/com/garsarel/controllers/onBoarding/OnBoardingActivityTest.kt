/*
 * Pages through the intro slides with the Next button. Every tap short of the last slide only
 * turns the page. The tap on the last slide starts the login and clears the first-time flag.
 */
package com.garsarel.controllers.onBoarding

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garsarel.Backend
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.databinding.ActivityOnBoardingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OnBoardingActivityTest {

    /** Job 3: the intro slides page on with Next; the last one starts the login, and the intro is not shown again. */
    @Test
    fun nextThroughTheSlidesEndsInLogin() {
        val intro = Backend.open(OnBoardingActivity::class.java)
        // The layout is bound from the content view's first child, which reaches the pager and the
        // Next button from outside the activity.
        val binding = ActivityOnBoardingBinding.bind(intro.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val slides = binding.vpOnBoarding.adapter!!.itemCount
        repeat(slides - 1) { binding.btNext.performClick() }
        // With one tap fewer than the slides, for example 3 taps for 4 slides, the pager sits on
        // its last index, 3, and nothing has started yet.
        assertEquals(slides - 1, binding.vpOnBoarding.currentItem)
        assertEquals(null, shadowOf(intro).nextStartedActivity)
        binding.btNext.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(intro).nextStartedActivity.component?.className)
        assertFalse(intro.spHelper.isFirstTime())
    }
}
