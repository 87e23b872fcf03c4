/*
 * Connects the trial announcement view model to the screen. It collects state in a lifecycle-aware
 * way, and the Close effect calls onClose. UIContent draws the state and passes each user action
 * to viewModel.setAction.
 */
package com.garsarel.subscriptions.ui.screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garsarel.subscriptions.ui.TrialAnnouncementScreenViewModel
import unnamed.UiEffect

@Composable
fun TrialAnnouncementScreen(viewModel: TrialAnnouncementScreenViewModel, onClose: () -> Unit = {}) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The list state is remembered so the scroll position survives recomposition.
    val scrollState = rememberLazyListState()

    HandleEffects(viewModel) {
        when (it) {
            UiEffect.Close -> onClose.invoke()
        }
    }

    UIContent(
        state = state,
        scrollState = scrollState,
        action = viewModel::setAction,
    )
}
