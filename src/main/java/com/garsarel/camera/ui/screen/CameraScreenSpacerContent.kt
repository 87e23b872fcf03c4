package com.garsarel.camera.ui.screen

import androidx.compose.foundation.layout.t
import kotlin.jvm.functions.Function2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

private object CameraScreenSpacerContent : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Only a masked value of 0x0002, for example changed = 2, consults skipping. A changed of 0 or
        // 3 always draws.
        if ((changed and 0x000b) != 0x0002 || !composer!!.skipping) {
            androidx.compose.foundation.layout.a.d(t.d(Modifier, 60), composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
