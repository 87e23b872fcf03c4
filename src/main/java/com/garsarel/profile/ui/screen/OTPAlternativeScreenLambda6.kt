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
            val composerImpl = composer as androidx.compose.runtime.d
            if (composerImpl.C()) {
                composerImpl.S()
                return
            }
        }
        // The same number string goes into valueStateOf and is also passed as the second OTPState
        // argument.
        val state = OTPState(RuntimeHelpers.valueStateOf("+15555550100", null), "+15555550100")
        val composerImpl = composer as androidx.compose.runtime.d
        composerImpl.Y(2002386396)
        val remembered = composerImpl.N()
        // On an empty slot, createRemembered supplies the host state. Otherwise the stored value
        // is reused, and the cast throws unless it is an n1.
        val snackbarHostState =
            (if (remembered === ComposeStatics.emptySlot) SnackbarHostStates.createRemembered(composerImpl) else remembered) as n1
        composerImpl.u(false)
        PasswordScreens.OtpAlternativeScreen(state, snackbarHostState, OTPAlternativeScreenLambda6Inner, composerImpl, 440)
    }
}
