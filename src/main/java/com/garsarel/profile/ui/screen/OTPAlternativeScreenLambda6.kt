/*
 * Shows OtpAlternativeScreen with an OTPState built from a fixed number string, a snackbar host
 * state taken from the slot table, and an event handler that ignores every event.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.material3.n1
import androidx.compose.runtime.Composer
import unnamed.ComposeStatics
import unnamed.OTPState
import unnamed.RuntimeHelpers
import unnamed.SnackbarHostStates
import androidx.compose.runtime.*

internal object OTPAlternativeScreenLambda6 : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The same string fills both the value state and the second OTPState argument; both are
        // rebuilt on each run that is not skipped.
        val state = OTPState(RuntimeHelpers.valueStateOf("+15555550100", null), "+15555550100")
        composer.startReplaceableGroup(2002386396)
        val remembered = composer.rememberedValue()
        // createRemembered runs only when the slot holds emptySlot; any other stored value is cast
        // to n1 as it is.
        val snackbarHostState =
            (if (remembered === ComposeStatics.emptySlot) SnackbarHostStates.createRemembered(composer) else remembered) as n1
        composer.endReplaceableGroup()
        PasswordScreens.OtpAlternativeScreen(state, snackbarHostState, OTPAlternativeScreenLambda6Inner, composer, 440)
    }
}
