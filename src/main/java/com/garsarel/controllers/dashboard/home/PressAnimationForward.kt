/*
 * Builds a 100 ms animation that shrinks a view to 70% of its size around its own centre.
 */
package com.garsarel.controllers.dashboard.home

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Scale-down animation played when a card is pressed.
 */
internal object PressAnimationForward : () -> ScaleAnimation {
    /**
     * Each call returns a new animation, so callers never share one instance.
     */
    override fun invoke(): ScaleAnimation = ScaleAnimation(
        1f,
        0.7f,
        1f,
        0.7f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply { duration = 100 }
}
