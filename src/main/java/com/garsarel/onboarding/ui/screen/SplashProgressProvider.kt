package com.garsarel.onboarding.ui.screen

import com.airbnb.lottie.compose.c

/**
 * Supplies the current progress of the splash Lottie animation.
 */
internal class SplashProgressProvider internal constructor(private val progressDelegate: Any) : () -> Float {
    /**
     * Throws ClassCastException unless the delegate is a c whose value is a Number.
     */
    override fun invoke(): Float =
        ((progressDelegate as c).value as Number).toFloat()
}
