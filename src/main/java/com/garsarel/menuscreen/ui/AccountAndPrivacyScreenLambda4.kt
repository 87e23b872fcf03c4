/*
 * Composable lambda that, unless skipped, passes the auto-mirrored ArrowBack material icon to
 * l0.a, so the arrow flips in right-to-left layouts.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.material3.l0
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.*

internal object AccountAndPrivacyScreenLambda4 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        val composerImpl = composer!!
        // i = 2 with a skipping composer skips, while i = 10 masks to 10 and forces the body.
        if ((i and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        } else {
            l0.a(Icons.AutoMirrored.Filled.ArrowBack, null, null, 0L, composer, 48, 12)
        }
    }
}
