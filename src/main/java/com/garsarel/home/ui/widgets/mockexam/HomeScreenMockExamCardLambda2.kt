/*
 * Row content for the register button, built like the take-exam label: unless skipped, it shows
 * Register upper-cased to REGISTER, with the same s2.a text style.
 */
package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.material3.Text
import androidx.compose.material3.o
import androidx.compose.material3.s2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.functions.Function3
import java.util.Locale
import unnamed.ih1

internal object HomeScreenMockExamCardLambda2 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 81) == 16 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            // Unlike the take-exam label, the color is read from o.a's f() rather than i(), then
            // passed through ih1.b with 0.0F and 15.
            androidx.compose.material3.Text(text = "Register".uppercase(Locale.ROOT),
                color = ih1.b(composer.consume(o.a).f(), 0.0F, 15),
                style = composer.consume(s2.a).o)
        }
    }
}
