/*
 * Row content for the take-exam button: unless skipped, it shows a TAKE EXAM label, taking its
 * color from o.a's i() and its text style from s2.a's o field.
 */
package com.garsarel.home.ui.widgets.mockexam

import androidx.compose.material3.Text
import androidx.compose.material3.s2
import androidx.compose.material3.o
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.functions.Function3
import java.util.Locale

internal object HomeScreenMockExamCardLambda1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 81) == 16 && composer.skipping) { composer.skipToGroupEnd() }
        else {
            // uppercase with Locale.ROOT gives the same result on any device locale; this label is
            // already upper case, so it stays TAKE EXAM.
            androidx.compose.material3.Text(text = "TAKE EXAM".uppercase(Locale.ROOT),
                color = composer.consume(o.a).i(),
                style = composer.consume(s2.a).o)
        }
    }
}
