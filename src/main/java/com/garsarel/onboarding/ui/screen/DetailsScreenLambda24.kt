package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.glide.GlideImageState

// Original file: DetailsScreen.kt
// Loading placeholder: a centred progress indicator filling the image area.
internal val DetailsScreenLambda24: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
    Box(Modifier.matchParentSize()) {
        // matchParentSize sizes the Box to the image area without changing its measurement, so
        // Center places the indicator in the middle of the image.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
