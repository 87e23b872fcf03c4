/*
 * Connects the new-password screen to its view model. State is collected into Compose and passed
 * to UIContent, one-off effects go through HandleEffects to NewPasswordEffectHandler, and user
 * input flows back to the view model through NewPasswordActionHandler.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.garsarel.sdk.viewmodel.HandleEffects

@Composable
fun NewPasswordScreen(
    viewModel: NewPasswordViewModel,
    navigateUp: () -> Unit,
    navigateToNext: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // Remembered so the same host survives recomposition and is shared by the effect handler,
    // which shows snackbars, and the Scaffold, which draws them.
    val snackbarHostState = remember { SnackbarHostState() }

    viewModel.HandleEffects(
        NewPasswordEffectHandler(
            snackbarHostState = snackbarHostState,
            navigateToNext = navigateToNext,
            navigateUp = navigateUp,
        )
    )

    UIContent(
        state = state,
        snackbarHostState = snackbarHostState,
        action = NewPasswordActionHandler(viewModel),
    )
}
