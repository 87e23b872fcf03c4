package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

// Original file: IntroScreen.kt
internal val IntroScreenLambda1: @Composable BoxScope.() -> Unit = {
    val nonNls: String = stringResource(id = com.garsarel.R.string.get_started)
    val uppercase: String = nonNls.uppercase()

    Text(
        text = uppercase,
        modifier = Modifier.align(Alignment.Center),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge
    )
}
