package com.garsarel.menuscreen.ui

import androidx.compose.material3.l0
import unnamed.qz9
import unnamed.um1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.*

internal object AccountAndPrivacyScreenLambda4 : Function2<um1?, Int, Unit> {
    override fun invoke(composer: um1?, i: Int) {
        val composerImpl = composer as androidx.compose.runtime.d
        // Skips when nothing changed and skipping is allowed.
        if ((i and 0xb) == 2 && composerImpl.C()) {
            composerImpl.S()
            return
        } else {
            // Draws only an icon, with no content description.
            l0.a(qz9.s(), null, null, 0L, composer, 48, 12)
        }
    }
}
