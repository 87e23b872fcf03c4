package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composable

// Original file: DetailsScreen.kt
// Empty composable content.
internal val DetailsScreenLambda9: @Composable () -> Unit = {}
