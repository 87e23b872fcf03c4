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
import unnamed.ResourceHelpers
import unnamed.TypographyStyles
import androidx.compose.runtime.*

internal object NewPasswordScreenLambda4 : (ImageButtonScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ImageButtonScope,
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
        if ((dirty and 0x5b) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The label is looked up from R.string.next on every run that gets past the check, so it
        // follows the string resources.
        val str = ResourceHelpers.stringOf(com.garsarel.R.string.next, composer)
        val typographyLocal = s2.a
        val textStyle =
            (composer.consume(typographyLocal) as TypographyStyles).largeLabel
        val textColor = ColorValues.labelColor
        j2.b(
            str,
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
            384,
            0,
            65016,
        )
    }
}
