/*
 * Supplies the content of the details screen scaffold's top bar. Unless the body is skipped, it
 * passes DetailsScreenSingletons.topBarTitle, a composable lambda wrapping
 * DetailsScreenTopBarContent with navigateUp, and colors built from AppColors.
 */
package com.garsarel.onboarding.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.AppColors
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.ResourceHelpers
import androidx.compose.runtime.*

internal class DetailsScreenScaffoldContent(
    private val navigateUp: Function0<Any?>,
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
            // navigateUp reaches the top bar only through the DetailsScreenTopBarContent lambda
            // created here.
            androidx.compose.material3.f.c(
                DetailsScreenSingletons.topBarTitle,
                null,
                ComposableLambdas.create(
                    composer,
                    -1173541599,
                    DetailsScreenTopBarContent(navigateUp),
                ),
                null,
                null,
                ResourceHelpers.appBarColors(
                    AppColors.topBarBackground,
                    0L,
                    AppColors.topBarIcon,
                    0L,
                    composer,
                    22,
                ),
                null,
                composer,
                390,
                90,
            )
        } else {
            // When skipped, the previous bar output stays in place.
            composer.skipToGroupEnd()
        }
    }
}
