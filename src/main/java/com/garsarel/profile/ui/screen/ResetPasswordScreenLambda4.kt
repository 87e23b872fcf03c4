/*
 * Shows ResetPasswordScreen with two callbacks that do nothing and null in the third slot, unless
 * the flags and skipping allow the skip.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ResetPasswordScreenLambda4 : (Composer, Int) -> Unit {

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
        // The callbacks are singleton objects, so each run passes the same instances along with
        // null.
        PasswordScreens.ResetPasswordScreen(
            ResetPasswordScreenLambda4Inner1,
            ResetPasswordScreenLambda4Inner2,
            null,
            composer,
            54,
            4,
        )
    }
}
