/*
 * Shows OtpScreenPreview with true and false, unless the flags and skipping allow the skip.
 */
package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object OTPScreenLambda8 : (Composer, Int) -> Unit {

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
        // Only the second argument differs from the other preview.
        PasswordScreens.OtpScreenPreview(true, false, composer, 54)
    }
}
