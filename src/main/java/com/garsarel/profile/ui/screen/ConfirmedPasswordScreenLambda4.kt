/*
 * Shows ConfirmedPasswordScreen with two callback objects whose bodies do nothing, unless the
 * caller's flags and composer.skipping together let the whole call be skipped.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ConfirmedPasswordScreenLambda4 : (Composer, Int) -> Unit {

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
        // Both callbacks are singleton objects, so every run that reaches this line passes the
        // same two instances.
        PasswordScreens.ConfirmedPasswordScreen(
            ConfirmedPasswordScreenLambda4Inner1,
            ConfirmedPasswordScreenLambda4Inner2,
            composer,
            54,
        )
    }
}
