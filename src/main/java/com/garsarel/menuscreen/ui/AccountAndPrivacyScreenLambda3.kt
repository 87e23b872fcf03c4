/*
 * Composable lambda with no receiver that passes the menu_item_account_and_privacy string, in its
 * resource casing, to j2.b. It also passes an h8b from h8b.c that takes field f of the xob in the
 * s2.a composition local.
 */
@file:OptIn(InternalComposeApi::class)

package com.garsarel.menuscreen.ui

import androidx.compose.material3.j2
import androidx.compose.material3.s2
import com.garsarel.R
import unnamed.g94
import unnamed.h8b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import unnamed.xob
import unnamed.yf5
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.*

internal object AccountAndPrivacyScreenLambda3 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        val composerImpl = composer!!
        // Only when i masked with 0xb equals 2, as for i = 2, and the composer is skipping does
        // the call end early; i = 3 always re-emits.
        if ((i and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        } else {
            j2.b(yf5.n0(R.string.menu_item_account_and_privacy, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h8b.c(16646009, 0L, yf5.J(23), yf5.J(0), yf5.J(24), null, (composerImpl.consume(s2.a) as xob).f, null, g94.e, null), composer, 0, 0, 65534)
        }
    }
}
