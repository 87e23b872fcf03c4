/*
 * Gives j2.b the literal text "CREATE PROFILE", centered in the column receiver, in
 * ColorPalette.buttonTextColor with the buttonStyle of the Typography read via
 * composer.consume(s2.a).
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import kotlin.jvm.functions.Function3
import unnamed.ColorPalette
import unnamed.ColumnScopeLike
import androidx.compose.runtime.Composer
import unnamed.LayoutConstants
import androidx.compose.ui.Modifier
import unnamed.TextAlign
import unnamed.Typography
import androidx.compose.runtime.*

internal object DetailsScreenLambda21: Function3<ColumnScopeLike, Composer?, Int, Unit> {
    override operator fun invoke(scope: ColumnScopeLike, composer: Composer?, changed: Int) {
        val receiver: ColumnScopeLike = scope
        val flags = changed
        var dirty: Int
        // Without receiver bits in flags, changed(receiver) picks 4 or 2 so the skip test has a known
        // value.
        if (flags and 0x0000000e == 0) {
            dirty = flags
            // Besides giving a result, changed(receiver) stores the receiver, so the next pass has
            // a value to compare against.
            var scopeChanged: Boolean = composer!!.changed(receiver)
            dirty = dirty or if (scopeChanged) 4 else 2
        } else dirty = flags
        // The test passes only when dirty & 0x5b equals 0x12. For example, dirty 0x16 masks to
        // 0x12 and may skip, while 0x14 leaves 0x02 and redraws.
        if (dirty and 0x0000005b xor 0x00000012 == 0) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        j2.b("CREATE PROFILE", receiver.align(Modifier, LayoutConstants.center), ColorPalette.buttonTextColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, (composer!!.consume(s2.a) as Typography).buttonStyle, composer, 390, 0, 65016)
    }
}
