/*
 * Draws the literal label RESET inside an image-button scope, aligned by
 * ComposeStatics.boxAlignment. It uses the largeLabel style read through s2.a,
 * ColorValues.labelColor and centered alignment, with no line height set.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui.screen

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import unnamed.ColorValues
import unnamed.ComposeStatics
import unnamed.ImageButtonScope
import unnamed.TypographyStyles
import androidx.compose.runtime.*

internal object ResetPasswordScreenLambda3 : (ImageButtonScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ImageButtonScope,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller left the scope bits (0xe) at zero, changed(scope) fills them in: 4 when true,
        // else 2.
        val dirty =
            if ((changed and 0xe) == 0) {
                // With changed 1 and changed(scope) false this yields dirty 3, and 3 and 0x5b is
                // 3, so the label is drawn.
                changed or (if (composer.changed(scope)) 4 else 2)
            } else {
                changed
            }
        // With changed = 16, changed(scope) false gives dirty 18, so skipping decides. changed(scope) true gives 20, so the text
        // is always drawn.
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val typographyLocal = s2.a
        // The cast expects the value consumed from s2.a to be a TypographyStyles; any other type
        // throws ClassCastException.
        val textStyle =
            (composer.consume(typographyLocal) as TypographyStyles).largeLabel
        val textColor = ColorValues.labelColor
        // The text is a fixed string rather than a resource lookup, so it does not follow the
        // resource strings used by the other labels.
        j2.b(
            "RESET",
            scope.align(Modifier, ComposeStatics.boxAlignment),
            textColor,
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
            390,
            0,
            65016,
        )
    }
}
