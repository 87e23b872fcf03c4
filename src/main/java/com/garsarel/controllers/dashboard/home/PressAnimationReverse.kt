/*
 * Builds a 100 ms animation that grows a view from 70% back to full size around its centre, which
 * undoes the press scale.
 */
package com.garsarel.controllers.dashboard.home

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Reverse animation of [PressAnimationForward].
 */
internal object PressAnimationReverse : () -> ScaleAnimation {
    override fun invoke(): ScaleAnimation = ScaleAnimation(
        0.7f,
        1f,
        0.7f,
        1f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply { duration = 100 }
}
