package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState

// Original file: DetailsScreen.kt
internal val DetailsScreenLambda25: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
    Text(text = "image request failed.")
}
