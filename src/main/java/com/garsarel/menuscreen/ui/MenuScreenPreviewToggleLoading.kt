/*
 * Flips isLoading in the preview state, so false becomes true and back, keeping every other field
 * through copy.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.MutableState

internal class MenuScreenPreviewToggleLoading(
    private val viewState: MutableState<MenuScreenViewState>,
) : () -> Unit {
    override fun invoke(): Unit {
        viewState.value = viewState.value.copy(isLoading = !viewState.value.isLoading)
    }
}
