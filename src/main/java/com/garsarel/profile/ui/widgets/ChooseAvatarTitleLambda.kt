/*
 * Supplies the fixed "Choose avatar" title body: when the change flags rule out skipping, it reads
 * two composition locals and hands the text, style and derived sizes to j2.b.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.profile.ui.widgets

import androidx.compose.material3.j2
import androidx.compose.material3.o
import androidx.compose.material3.s2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.xob
import unnamed.yf5
import unnamed.yh1
import androidx.compose.runtime.*

internal object ChooseAvatarTitleLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The else branch runs whenever the masked changed bits differ from 0x02; skipping is consulted
        // only when they match.
        if ((changed and 0x0B == 0x02) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val typographyLocal = s2.a
            // The casts to xob and yh1 throw ClassCastException if the locals hold another type;
            // field b is the one used as the title style.
            val titleStyle = (composer.consume(typographyLocal) as xob).b
            // The sizes come from yf5.J(23) and yf5.I(26.27), the same on every call.
            j2.b(
                "Choose avatar", null,
                (composer.consume(o.a) as yh1).f(),
                yf5.J(23),
                null,
                null,
                null,
                0L,
                null,
                null,
                yf5.I(26.27),
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer, 0x0C06, 6, 64498
            )
        }
    }
}
