/*
 * Shows the history title text, taking its colour and typography from the current MaterialTheme
 * when it composes.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsarel.R

internal object HistoryScreenLambda1 {
    /**
     * The colour and style are looked up at composition time, so a theme change recomposes them.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.history),
            color = MaterialTheme.colorScheme.h(),
            style = MaterialTheme.typography.a
        )
    }
}
