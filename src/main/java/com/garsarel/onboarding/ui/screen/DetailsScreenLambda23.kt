/*
 * Passes the auto-mirrored filled ArrowBack icon with the description "backIcon" to l0.a.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.l0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.*

internal object DetailsScreenLambda23: Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // A skip happens only when changed & 0xb equals 2. For example, changed 6 masks to 2 and
        // may skip.
        if (changed and 0x0000000b xor 2 == 0) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        l0.a(Icons.AutoMirrored.Filled.ArrowBack, "backIcon", null, 0L, composer, 48, 12)
    }
}
