/*
 * Row-scoped composable lambda that passes the literal text Toggle Offline to j2.b. It also passes
 * an h8b from h8b.c, built from ih1.f and field o of the xob in the s2.a composition local.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.menuscreen.ui

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.foundation.layout.RowScope
import unnamed.h8b
import unnamed.ih1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.xob
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.*

internal object MenuScreenLambda3 : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, i: Int) {
        val composerImpl = composer!!
        // i = 16 on a skipping composer skips, and i = 17 re-emits because bit 0 is set.
        if ((i and 0x51) == 16 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        } else {
            // The text is a literal rather than a string resource, so it stays the same in every
            // locale.
            j2.b("Toggle Offline", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h8b.c(16777214, ih1.f, 0L, 0L, 0L, null, (composerImpl.consume(s2.a) as xob).o, null, null, null), composer, 6, 0, 65534)
        }
    }
}
