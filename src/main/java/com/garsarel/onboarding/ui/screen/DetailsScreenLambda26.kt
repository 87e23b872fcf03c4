package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// Original file: DetailsScreen.kt
internal val DetailsScreenLambda26: @Composable BoxScope.() -> Unit = {
    Text(
        text = "SAVE",
        modifier = Modifier.align(Alignment.Center),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge
    )
}
