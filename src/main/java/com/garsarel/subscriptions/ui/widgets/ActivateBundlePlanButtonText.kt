/*
 * Draws the button label as a RowScope lambda. The text comes from R.string.activate_plan, and two
 * further arguments are read from the composer. Most other positions are zero, null or false,
 * covered by the final mask.
 */
package com.garsarel.subscriptions.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.j2
import androidx.compose.material3.o
import androidx.compose.material3.s2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.garsarel.R
import kotlin.jvm.functions.Function3
import unnamed.xob
import unnamed.yf5
import unnamed.yh1

object ActivateBundlePlanButtonText : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * consume is marked internal Compose API, so the call needs this opt-in.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(button: RowScope, composer: Composer, i: Int) {
        // Draw the label unless nothing changed and the composer may skip
        if ((i and 81 xor 16 != 0) || !composer.skipping) {
            // The two consumed values land in the third and seventeenth argument positions.
            j2.b(yf5.n0(R.string.activate_plan, composer), null,
                (composer.consume(o.a) as yh1).f(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(s2.a) as xob).f, composer, 0, 0, 65530)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
