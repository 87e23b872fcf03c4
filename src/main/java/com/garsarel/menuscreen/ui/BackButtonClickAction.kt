/*
 * Wraps the back callback in a lambda remembered per callback instance, so recompositions reuse it
 * until a different callback arrives.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun BackButtonClickAction(onBackButtonClick: () -> Unit) = remember(onBackButtonClick) {
    {
        onBackButtonClick()
    }
}
