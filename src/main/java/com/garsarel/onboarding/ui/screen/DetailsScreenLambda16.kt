@file:OptIn(InternalComposeApi::class)

package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import com.garsarel.R
import kotlin.jvm.functions.Function3
import unnamed.ColorPalette
import unnamed.ColumnScopeLike
import androidx.compose.runtime.Composer
import unnamed.LayoutConstants
import androidx.compose.ui.Modifier
import unnamed.ResourceUtils
import unnamed.TextAlign
import unnamed.Typography
import androidx.compose.runtime.*

internal object DetailsScreenLambda16: Function3<ColumnScopeLike, Composer?, Int, Unit> {
    override operator fun invoke(scope: ColumnScopeLike, composer: Composer?, changed: Int) {
        val receiver: ColumnScopeLike = scope
        val flags = changed
        var dirty: Int
        // A receiver state that was not passed in is resolved by changed(receiver) into bit 4 or bit 2,
        // so the check below sees a definite value.
        if (flags and 0x0000000e == 0) {
            dirty = flags
            var scopeChanged: Boolean = composer!!.changed(receiver)
            dirty = dirty or if (scopeChanged) 4 else 2
        } else dirty = flags
        // Only dirty & 0x5b equal to 0x12 allows skipToGroupEnd() and the early return. Any other combination,
        // such as a changed scope, draws the label again.
        if (dirty and 0x0000005b xor 0x00000012 == 0) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The text comes from R.string.next, is centred with align and is styled from s2.a.
        j2.b(ResourceUtils.stringResource(R.string.next, composer), receiver.align(Modifier, LayoutConstants.center), ColorPalette.buttonTextColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, (composer!!.consume(s2.a) as Typography).buttonStyle, composer, 384, 0, 65016)
    }
}
