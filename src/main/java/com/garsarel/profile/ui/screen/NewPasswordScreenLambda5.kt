package com.garsarel.profile.ui.screen

import androidx.compose.material3.n1
import androidx.compose.runtime.Composer
import unnamed.ComposeStatics
import unnamed.ResetPasswordUiState
import unnamed.SnackbarHostStates
import androidx.compose.runtime.*

internal object NewPasswordScreenLambda5 : (Composer, Int) -> Unit {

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
        // A new ResetPasswordUiState is built on every run. Only the snackbar host state is reused
        // between runs.
        val state = ResetPasswordUiState()
        composer.startReplaceableGroup(-1554860401)
        val remembered = composer.rememberedValue()
        // On an empty slot, createRemembered supplies the host state. Otherwise the stored value
        // is reused, and the cast throws unless it is an n1.
        val snackbarHostState =
            (if (remembered === ComposeStatics.emptySlot) SnackbarHostStates.createRemembered(composer) else remembered) as n1
        composer.endReplaceableGroup()
        PasswordScreens.NewPasswordScreen(state, snackbarHostState, NewPasswordScreenLambda5Inner, composer, 432)
    }
}
