@file:OptIn(InternalComposeApi::class)

package com.garsarel.camera.ui.components

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.foundation.layout.RowScope
import unnamed.StringResources
import unnamed.TextStyles

internal object CameraNotAllowedLambda1 : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Mask 0b01010001 is 81: changed = 16 gives 16 and may skip; changed = 17 gives 17 and
     * renders.
     */
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int): Unit {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changed and 0b01010001) != 16 || !composer.skipping)) {
            // Locale.ROOT keeps the case mapping independent of the device locale; under Turkish
            // rules 'i' would become a dotted capital.
            val text = StringResources.stringResource(
                com.garsarel.R.string.camera_not_allowed_open_settings,
                composer,
            ).uppercase(Locale.ROOT)
            val stylesLocal: CompositionLocal = s2.a
            j2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                (composer.consume(stylesLocal) as TextStyles).labelStyle, composer, 0, 3072, 57342,
            )
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }
}
