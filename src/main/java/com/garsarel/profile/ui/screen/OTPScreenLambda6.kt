/*
 * Draws the otp_alternative_method label inside a row scope, aligned there by
 * ComposeStatics.verticalAlignment. It uses smallLabel through s2.a, PaletteColors.accentColor and
 * centered alignment, and passes 0L where the sibling labels pass an explicit line height.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui.screen

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.RowScope
import unnamed.ComposeStatics
import unnamed.PaletteColors
import unnamed.ResourceHelpers
import unnamed.TypographyStyles
import androidx.compose.runtime.*

internal object OTPScreenLambda6 : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller left the scope bits (0xe) at zero, changed(scope) fills them in: 4 when true,
        // else 2.
        val dirty =
            if ((changed and 0xe) == 0) {
                changed or (if (composer.changed(scope)) 4 else 2)
            } else {
                changed
            }
        // changed 48 with changed(scope) false gives dirty 50, and 50 and 0x5b is 18, so only then
        // does skipping decide.
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val str = ResourceHelpers.stringOf(com.garsarel.R.string.otp_alternative_method, composer)
        val modifier = scope.align(Modifier, ComposeStatics.verticalAlignment)
        val typographyLocal = s2.a
        val textStyle =
            (composer.consume(typographyLocal) as TypographyStyles).smallLabel
        // With 0L in the line height slot, the trailing arguments are 0 and 65016, not the 6 and
        // 63992 used by the labels that set a line height.
        j2.b(
            str,
            modifier,
            PaletteColors.accentColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            384,
            0,
            65016,
        )
    }
}
