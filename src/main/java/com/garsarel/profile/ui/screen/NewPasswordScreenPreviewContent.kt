/*
 * Renders UIContent inside GarsarelTheme with a default NewPasswordState, a fresh snackbar host
 * and a no-op action callback, so the IDE preview needs no view model.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview
@Composable
fun NewPasswordScreenPreview() {
    GarsarelTheme {
        UIContent(
            state = NewPasswordState(),
            snackbarHostState = remember { SnackbarHostState() },
            action = {}
        )
    }
}
