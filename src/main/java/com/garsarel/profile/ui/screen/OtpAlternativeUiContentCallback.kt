/*
 * Holds the arguments of one UiContent call so that the same call can be replayed later with the
 * current composer.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import unnamed.OTPAlternativeAction
import unnamed.OTPAlternativeState

// Re-runs the UI content when its recompose scope is invalidated.
internal class OtpAlternativeUiContentCallback(
    private val action: (OTPAlternativeAction) -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val state: OTPAlternativeState,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // The state, host and callback pass through unchanged. The composer is the new one, and
        // the flags are the stored ones with bit 1 set, run through updateChangedFlags.
        UiContent(
            state = state,
            snackbarHostState = snackbarHostState,
            action = action,
            composer = p1,
            `$changed` = updateChangedFlags(changed or 1),
        )
    }
}
