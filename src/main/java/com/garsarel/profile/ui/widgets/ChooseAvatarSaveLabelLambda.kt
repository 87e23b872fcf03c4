@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui.widgets

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import unnamed.gk0
import unnamed.ih1
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import unnamed.v4b
import unnamed.xob
import androidx.compose.runtime.*

internal object ChooseAvatarSaveLabelLambda : Lambda<Unit>(3), Function3<gk0, Composer, Int, Unit> {
    override fun invoke(
        imageButtonScope: gk0,
        composer: Composer, changed: Int
    ) {
        var changed = changed
        // Sets the scope bits only when they are unset: 0x04 if changed(imageButtonScope) is true,
        // otherwise 0x02.
        if (changed and 0x0E == 0) {
            changed = changed or if (composer.changed(imageButtonScope)) 0x04 else 0x02
        }
        // Example: 0x10 with an unchanged scope becomes 0x12 and reaches skipping. 0x14 masks to 0x10
        // and always renders.
        if ((changed and 0x5B) == 0x12) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val typographyLocal = s2.a
        val labelStyle = (composer.consume(typographyLocal) as xob).n
        val color = ih1.f
        // The colour comes from the fixed ih1.f rather than from a composition local.
        j2.b(
            "SAVE", imageButtonScope.a(
                Modifier,
                Alignment.Center
            ), color,
            0L, null, null, null,
            0L,
            null, v4b(3),
            0L, 0, false, 0,
            0,
            null,
            labelStyle, composer, 0x0186, 0, 65016
        )
    }
}
