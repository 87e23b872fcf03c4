/*
 * Preview screen body: a row of two buttons that flip the loading and offline flags, above a
 * MenuScreen drawn from the current state. Reading viewState.value here makes the body recompose
 * on every change. The screen's actions go through MenuScreenPreviewActionHandler, so both the
 * buttons and the screen edit the same MutableState.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class MenuScreenPreviewBody(
    private val viewState: MutableState<MenuScreenViewState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        val currentState = viewState.value
        Column(modifier = Modifier) {
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                // Handlers are remembered without keys, which holds because viewState is the same
                // remembered MutableState on every pass.
                Button(onClick = remember { MenuScreenPreviewToggleLoading(viewState) }) {
                }
                Button(onClick = remember { MenuScreenPreviewToggleOffline(viewState) }) {
                }
            }
            MenuScreen(
                menuScreenViewState = currentState,
                onMenuScreenAction = remember { MenuScreenPreviewActionHandler(viewState) },
            )
        }
    }
}
