/*
 * Supplies the navigation content of the details screen top bar. Unless the body is skipped,
 * navigateUp and DetailsScreenSingletons.backIcon are passed to the call below.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal class DetailsScreenTopBarContent(
    private val navigateUp: Function0<Any?>,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    // Untyped bridge: wrong argument types throw ClassCastException, and the result is always
    // Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    operator fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The content is skipped only when flags masked with 0x0B equal 2 and skipping is true;
        // otherwise skipToGroupEnd() is not called.
        if (flags and 0x0000000B != 2 ||
            !composer.skipping
        ) {
            // navigateUp is passed unchanged as the first argument, and the back icon comes from
            // DetailsScreenSingletons.
            androidx.compose.material3.d.j(
                navigateUp,
                null,
                false,
                null,
                null,
                DetailsScreenSingletons.backIcon,
                composer,
                196608,
                0x0000001E,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
