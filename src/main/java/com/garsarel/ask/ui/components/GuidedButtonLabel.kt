/*
 * Renders a label string inside a row scope as a composable lambda. Each run first checks the
 * changed flags and may skip itself. Otherwise it reads the typography from the composition,
 * builds a text style from it, and passes the text and style to the text composable.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.ask.ui.components

import androidx.compose.material3.j2
import androidx.compose.material3.s2

import androidx.compose.foundation.layout.RowScope
import unnamed.g94
import unnamed.h8b
import unnamed.rh1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.xob
import unnamed.yf5

private class GuidedButtonLabel(
    private val text: String,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        receiver: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The cast requires the value read for s2.a to be an xob, and its e property feeds the
        // style below.
        val typography = composer.consume(s2.a) as xob
        val fontSize = yf5.J(15)
        val style = h8b.b(16646011, 0L, 0L, yf5.I(0.5), fontSize, typography.e, null, g94.d)
        j2.b(
            text,
            null,
            rh1.h,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            384,
            0,
            65530,
        )
    }
}
