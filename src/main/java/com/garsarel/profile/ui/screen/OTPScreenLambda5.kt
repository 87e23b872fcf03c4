/*
 * Draws the otp_resend_code label inside a row scope, aligned there by
 * ComposeStatics.verticalAlignment. The text uses the smallLabel style read through s2.a,
 * PaletteColors.accentColor, centered alignment and a line height from spOf(13.86).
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

internal object OTPScreenLambda5 : (RowScope, Composer, Int) -> Unit {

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
        // changed 0 with changed(scope) false gives dirty 2, and 2 and 0x5b is 2, so the label is
        // drawn on that run whatever skipping says.
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val str = ResourceHelpers.stringOf(com.garsarel.R.string.otp_resend_code, composer)
        // scope.align places this text in the row by the vertical alignment; the label carries no
        // other modifier.
        val modifier = scope.align(Modifier, ComposeStatics.verticalAlignment)
        val typographyLocal = s2.a
        val textStyle =
            (composer.consume(typographyLocal) as TypographyStyles).smallLabel
        // This label uses 13.86 where the submit label uses 16.27, so the two texts get different
        // line heights.
        val lineHeight = ResourceHelpers.spOf(13.86)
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
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            384,
            6,
            63992,
        )
    }
}
