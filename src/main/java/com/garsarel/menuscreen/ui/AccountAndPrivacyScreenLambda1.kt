/*
 * Composable content lambda with a gk0 receiver that, unless skipped, uppercases the
 * delete_account_warning_button_text string and passes it to j2.b with the modifier from scope.a
 * and Alignment.Center. It also passes field n of the xob read from the s2.a composition local.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.menuscreen.ui

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import com.garsarel.R
import java.util.Locale
import unnamed.gk0
import unnamed.ih1
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import unnamed.v4b
import unnamed.xob
import unnamed.yf5
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.*

internal object AccountAndPrivacyScreenLambda1 : Function3<gk0, Composer?, Int, Unit> {
    override fun invoke(scope: gk0, composer: Composer?, i: Int) {
        val composerImpl = composer!!
        // Record whether the scope changed unless the caller already did
        val changed = if ((i and 0xe) == 0) i or (if (composerImpl.changed(scope)) 4 else 2) else i
        // Example: with i = 16 there are no scope bits, and an unchanged scope makes changed 16 or
        // 2 = 18, so the body is skipped while the composer is skipping. With i = 20, changed
        // stays 20 and masks to 16, so the body runs.
        if ((changed and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        } else {
            // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
            j2.b(yf5.n0(R.string.delete_account_warning_button_text, composer).uppercase(Locale.ROOT), scope.a(Modifier, Alignment.Center), ih1.f, 0L, null, null, null, 0L, null, v4b(3), 0L, 0, false, 0, 0, null, (composerImpl.consume(s2.a) as xob).n, composer, 384, 0, 65016)
        }
    }
}
