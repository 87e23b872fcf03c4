package com.garsarel.controllers.dashboard.home

import android.view.animation.Animation
import com.garsarel.util.AnimationListenerAdapter

/**
 * At the end of challenge card press animation,
 * start the reverse press animation on the card.
 */

internal class ChallengeCardAnimationListener(
    private val fragment: HomeFragment
) : AnimationListenerAdapter() {

    override fun onAnimationEnd(animation: Animation?) {
        // Chains the reverse scale so the card grows from 0.7 back to full size.
        fragment.binding.challengeCard.startAnimation(fragment.pressAnimationReverse)
    }
}
