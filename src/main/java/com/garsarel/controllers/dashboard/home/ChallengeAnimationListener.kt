package com.garsarel.controllers.dashboard.home

import android.view.animation.Animation
import com.garsarel.controllers.challenge.ChallengeActivity
import com.garsarel.util.AnimationListenerAdapter

/**
 * - At the end of challenge button press animation,
 * - Take the user to the challenge screen
 */
internal class ChallengeAnimationListener(
    private val fragment: HomeFragment
) : AnimationListenerAdapter() {

    override fun onAnimationEnd(animation: Animation?) {
        // Navigation waits for the press animation to end; requireContext throws if the fragment
        // is detached by then.
        val context = fragment.requireContext()
        fragment.startActivity(ChallengeActivity.getIntent(context))
    }
}
