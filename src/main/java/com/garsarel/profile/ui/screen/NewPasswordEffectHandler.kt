/*
 * Maps each NewPasswordEffect to a UI reaction: ShowError shows a long snackbar,
 * PasswordResetSuccess calls navigateToNext and NavigateBack calls navigateUp.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun NewPasswordEffectHandler(
    snackbarHostState: SnackbarHostState,
    navigateToNext: () -> Unit,
    navigateUp: () -> Unit,
): CoroutineScope.(NewPasswordEffect) -> Unit = {
    when (it) {
        NewPasswordEffect.ShowError -> {
            // The CoroutineScope receiver lets the suspending showSnackbar run in its own
            // coroutine so the handler returns at once; the navigation branches need no coroutine.
            launch {
                snackbarHostState.showSnackbar(
                    message = "An error occurred",
                    duration = SnackbarDuration.Long,
                )
            }
        }
        NewPasswordEffect.PasswordResetSuccess -> navigateToNext()
        NewPasswordEffect.NavigateBack -> navigateUp()
    }
}
