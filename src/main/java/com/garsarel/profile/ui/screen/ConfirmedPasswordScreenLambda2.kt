package com.garsarel.profile.ui.screen

import androidx.compose.material3.l0
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.*

internal object ConfirmedPasswordScreenLambda2 : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless (changed and 0xb) equals 2 and skipping also returns true. In that case
        // skipToGroupEnd() runs and the call returns.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        l0.a(Icons.AutoMirrored.Filled.ArrowBack, "backIcon", null, 0L, composer, 48, 12)
    }
}
