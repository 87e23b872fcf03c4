/*
 * Shows the current error text in a short snackbar. run suspends until that snackbar is dismissed
 * or times out, and a second call waits for the first one to finish.
 */
package com.garsarel.ask.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

internal class SnackbarShowEffect(
    private val snackBarHostState: SnackbarHostState,
    private val showError: State<String>
) {
    suspend fun run() {
        snackBarHostState.showSnackbar(
            showError.value,
            duration = SnackbarDuration.Short
        )
    }
}
