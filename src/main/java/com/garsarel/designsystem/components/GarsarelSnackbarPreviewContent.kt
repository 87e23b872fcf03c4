/*
 * Previews garsaRelSnackbar by showing an indefinite snackbar on a remembered host state inside
 * the app theme.
 */
package com.garsarel.designsystem.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme
import unnamed.AlternateSnackbarBackground
import unnamed.SnackbarBackground

@Preview
@Composable
fun garsaRelSnackbarPreview() {
    val snackBarState = remember { SnackbarHostState() }
    val showSnackbar = false
    // Keyed on a constant, the effect runs once; with showSnackbar false the offline message is
    // sent, and Indefinite keeps it visible because showSnackbar suspends until the snackbar is
    // dismissed.
    LaunchedEffect(showSnackbar) {
        snackBarState.showSnackbar(
            message = if (showSnackbar) {
                "You're back online"
            } else {
                "You're currently offline"
            },
            duration = SnackbarDuration.Indefinite
        )
    }
    // True selects AlternateSnackbarBackground for the card.
    val showAlternateBackground = true
    GarsarelTheme {
        garsaRelSnackbar(
            snackBarState,
            if (showAlternateBackground) AlternateSnackbarBackground else SnackbarBackground
        )
    }
}
