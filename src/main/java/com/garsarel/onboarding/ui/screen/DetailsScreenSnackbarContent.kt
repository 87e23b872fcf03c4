/*
 * Supplies the snackbar slot of the details screen. Unless the body is skipped, it passes
 * snackbarHostState and DetailsScreenSingletons.snackbarContent to the call below.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.n1
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.*

internal class DetailsScreenSnackbarContent(
    private val snackbarHostState: n1,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    operator fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The body is skipped only when flags masked with 0x0B equal 2 and skipping is true.
        if (flags and 0x0000000B != 2 ||
            !composer.skipping
        ) {
            // snackbarHostState is passed through as given, so messages shown on it appear here.
            androidx.compose.material3.d.p(
                snackbarHostState,
                null,
                DetailsScreenSingletons.snackbarContent,
                composer,
                390,
                0x00000002,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
