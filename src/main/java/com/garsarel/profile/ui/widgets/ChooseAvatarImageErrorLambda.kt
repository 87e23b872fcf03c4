/*
 * Shows a fixed failure message in a four-argument composable slot, reading only composer and
 * changed; unless skipping is allowed, it passes that text to j2.b.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.material3.j2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import unnamed.ix
import unnamed.kqa
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal object ChooseAvatarImageErrorLambda : Lambda<Unit>(4), Function4<kqa, ix, Composer, Int, Unit> {
    // A set 0x200 bit, as in 0x280, fails the mask test below, so the message is passed without
    // consulting skipping.
    override fun invoke(
        scope: kqa,
        it: ix,
        composer: Composer,
        changed: Int
    ) {
        // changed is used as passed here. Under mask 0x281, 0x80 reaches skipping while 0x81 always
        // renders.
        if ((changed and 0x281) == 0x80) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                // Returning here keeps j2.b from being called.
                return
            }
        }
        j2.b(
            "image request failed.", null,
            0L, 0L, null,
            null,
            null, 0L, null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null, composer, 0x06, 0, 131070
        )
    }
}
