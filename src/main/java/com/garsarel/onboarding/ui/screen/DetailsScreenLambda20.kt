/*
 * For a GlideFailureState, passes e.d the same ic_avatar painter and "avatar" text, with a
 * modifier that b.b builds from t.n(Modifier, 120f) and Shapes.circle.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.t
import androidx.compose.ui.draw.b
import com.garsarel.R
import kotlin.jvm.functions.Function4
import unnamed.ColumnScopeLike
import unnamed.ComposeSupport
import androidx.compose.runtime.Composer
import unnamed.GlideFailureState
import androidx.compose.ui.Modifier
import unnamed.Shapes
import androidx.compose.runtime.*

internal object DetailsScreenLambda20: Function4<ColumnScopeLike, GlideFailureState, Composer?, Int, Unit> {
    override operator fun invoke(scope: ColumnScopeLike, state: GlideFailureState, composer: Composer?, changed: Int) {
        var flags = changed
        // A skip is tried only when flags & 0x281 equals 0x80. For example, flags 0x280 keeps
        // 0x200 after the xor and composes.
        if (flags and 0x00000281 xor 0x00000080 == 0) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        e.d(ComposeSupport.painterResource(R.drawable.ic_avatar, composer), "avatar", b.b(t.n(Modifier, 120f), Shapes.circle), null, null, 0.0f, null, composer, 440, 120)
    }
}
