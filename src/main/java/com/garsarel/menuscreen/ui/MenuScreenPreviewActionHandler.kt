/*
 * Preview action handler: runs each action through MenuScreenReducer.reduce with the current state
 * and stores the result back into the MutableState.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.MutableState

internal class MenuScreenPreviewActionHandler(
    private val viewState: MutableState<MenuScreenViewState>,
) : (MenuScreenAction) -> Unit {
    override fun invoke(screenAction: MenuScreenAction) {
        viewState.value = MenuScreenReducer.reduce(viewState.value, screenAction)
    }
}
