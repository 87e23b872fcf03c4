/*
 * For a GlideLoadingState, hands e.d the ic_avatar painter, the text "avatar" and a modifier that
 * b.b builds from t.n(Modifier, 120f) and Shapes.circle.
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
import unnamed.GlideLoadingState
import androidx.compose.ui.Modifier
import unnamed.Shapes
import androidx.compose.runtime.*

internal object DetailsScreenLambda18: Function4<ColumnScopeLike, GlideLoadingState, Composer?, Int, Unit> {
    override operator fun invoke(scope: ColumnScopeLike, state: GlideLoadingState, composer: Composer?, changed: Int) {
        var flags = changed
        // Skipping needs flags & 0x281 equal to 0x80. For example, flags 0x81 leaves 0x01 after
        // the xor, and the painter is passed again.
        if (flags and 0x00000281 xor 0x00000080 == 0) {
            if (composer!!.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        e.d(ComposeSupport.painterResource(R.drawable.ic_avatar, composer), "avatar", b.b(t.n(Modifier, 120f), Shapes.circle), null, null, 0.0f, null, composer, 440, 120)
    }
}
