/*
 * Holds one reusable composable lambda that draws nothing when it is called.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.runtime.Composable

internal object AskScreenLambda4 {
    // Empty composable content
    val content: @Composable () -> Unit = {}
}
