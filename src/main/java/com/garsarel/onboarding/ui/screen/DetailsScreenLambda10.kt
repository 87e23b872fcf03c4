/*
 * Supplies Icons.AutoMirrored.Filled.ArrowBack and the string "backIcon" to l0.a, with 48 and
 * 0b1100 as fixed bit arguments, unless the skip test lets the composer bypass the group.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.l0
import kotlin.jvm.functions.Function2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object DetailsScreenLambda10 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed: skip when the composer allows it
        if ((changed and 0b1011) == 0b10) {
            // Skipping needs bit 1 set with bits 0 and 3 clear: 0b0110 skips, while 0b0011 runs.
            if (composer.skipping) {
                composer.skipToGroupEnd()

                return
            }
        }

        l0.a(Icons.AutoMirrored.Filled.ArrowBack, "backIcon", null, 0L, composer, 48, 0b1100)
    }
}
