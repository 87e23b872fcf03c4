package com.garsarel.profile.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object NewPasswordScreenLambda1 : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the flag test and skipping both hold, skipToGroupEnd() runs. Either way this body draws nothing.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
