/*
 * Entry point for the menu screen preview. It keeps a MutableState of MenuScreenViewState across
 * recompositions, seeded with a fixed initial value, and invokes the themed preview with it.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal class MenuScreenPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        val viewState = remember {
            mutableStateOf(MenuScreenViewState("", "", false, -1, false))
        }
        MenuScreenPreviewTheme(viewState)()
    }
}
