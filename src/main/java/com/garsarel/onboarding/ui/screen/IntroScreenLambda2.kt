package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable

// Original file: IntroScreen.kt
internal val IntroScreenLambda2: @Composable () -> Unit = {
    IntroScreenButton(IntroScreenLambda2Inner)
}
