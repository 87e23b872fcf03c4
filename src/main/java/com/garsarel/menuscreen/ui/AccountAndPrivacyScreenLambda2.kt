/*
 * Row-scoped composable lambda that uppercases the delete_account_warning_cancel_button_text
 * string and passes it to j2.b. The modifier chain starts from t.c(Modifier, 1.0f), and an h8b is
 * built inline.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.foundation.layout.t
import androidx.compose.material3.j2
import com.garsarel.R
import java.util.Locale
import unnamed.apb
import androidx.compose.foundation.layout.RowScope
import unnamed.g94
import unnamed.h8b
import androidx.compose.ui.Modifier
import unnamed.rh1
import androidx.compose.runtime.Composer
import unnamed.v4b
import unnamed.yf5
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.*

internal object AccountAndPrivacyScreenLambda2 : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, i: Int) {
        val composerImpl = composer!!
        // With i = 16 the masked value is 16, so the body is skipped whenever the composer is
        // skipping; i = 17 keeps bit 0 and always runs the body.
        if ((i and 0x51) == 16 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        } else {
            // The text is uppercased with Locale.ROOT, so the result does not depend on the device
            // language.
            j2.b(yf5.n0(R.string.delete_account_warning_cancel_button_text, composer).uppercase(Locale.ROOT), androidx.compose.foundation.layout.a.x(t.c(Modifier, 1.0f), 0.0f, 0.0f, 0.0f, 32f, 7), rh1.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h8b(0L, yf5.J(12), g94.e, apb.a, yf5.J(2), v4b(3), yf5.J(14), 16613209), composer, 432, 0, 65528)
        }
    }
}
