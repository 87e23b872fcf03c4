package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object OTPAlternativeScreenLambda1 : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the flag test and C() both hold, S() runs. Either way this body draws nothing.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.d
            if (composerImpl.C()) {
                composerImpl.S()
            }
        }
    }
}
