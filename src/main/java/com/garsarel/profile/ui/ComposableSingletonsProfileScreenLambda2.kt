/*
 * A composable body taking a RowScope that passes the save string resource to j2.b, with a style
 * from h8b.c built on field e of the value consumed from s2.a; it skips itself when the changed
 * bits and the composer allow.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui

import androidx.compose.material3.j2
import androidx.compose.material3.s2

import androidx.compose.foundation.layout.RowScope
import unnamed.h8b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.xob
import unnamed.yf5
import androidx.compose.runtime.*

internal object ComposableSingletonsProfileScreenLambda2 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Returns early after skipToGroupEnd() only when changed masked by 0x51 equals 16 and skipping is true.
        if (changed and 0x51 == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val text = yf5.n0(com.garsarel.R.string.save, composer)
        val typographyLocal = s2.a
        // The consumed value is cast to xob, so a value of any other type throws
        // ClassCastException here.
        val textStyle = (composer.consume(typographyLocal) as xob).e
        j2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            h8b.c(16777087, 0L, 0L, yf5.J(2), 0L, null, textStyle, null, null, null), composer, 0, 0, 65534)
    }
}
