/*
 * A no-op zero-argument callback that IntroScreenLambda2 hands to IntroScreenButton.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda

// Original file: IntroScreen.kt
internal object IntroScreenLambda2Inner : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // empty
    }
}
