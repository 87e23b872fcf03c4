package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * Wraps the preview body in GarsarelTheme so MaterialTheme colours and typography resolve.
 */
internal class MenuScreenPreviewTheme(
    private val viewState: MutableState<MenuScreenViewState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = GarsarelTheme(content = MenuScreenPreviewBody(viewState))
}
