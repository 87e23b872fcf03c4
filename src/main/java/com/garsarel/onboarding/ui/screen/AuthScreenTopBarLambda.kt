/*
 * Takes a Composer and change flags. It calls androidx.compose.material3.f.c with
 * AuthScreenComposables.topBarTitle, a vq6.E result that wraps an AuthScreenTopBarNavigationIcon
 * built around navigateUp, and a yf5.r0 result built from ih1.j and ih1.f. navigateUp is never
 * invoked here; it is only captured for the icon. The skip rule is the same 0xb flags check used
 * by the snackbar and password slot lambdas.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.ih1
import unnamed.vq6
import unnamed.yf5
import androidx.compose.runtime.*

internal class AuthScreenTopBarLambda(
    private val navigateUp: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = changed
        // When the flags masked with 0xb (binary 1011) equal 2, and composer.skipping is true, composer.skipToGroupEnd() runs and
        // nothing is drawn. For example, changed = 2 passes the check and changed = 3 does not.
        if ((flags and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                androidx.compose.material3.f.c(
                    AuthScreenComposables.topBarTitle,
                    null,
                    vq6.E(
                        composer,
                        -931251667,
                        AuthScreenTopBarNavigationIcon(
                            navigateUp
                        )
                    ),
                    null,
                    null,
                    yf5.r0(
                        ih1.j,
                        0L,
                        ih1.f,
                        0L,
                        composer,
                        22
                    ),
                    null,
                    composer,
                    390,
                    90
                )
            }
        } else {
            // Any other masked value reaches this call, for example changed = 3 or changed = 0.
            // This copy must stay identical to the one in the non-skipping branch.
            androidx.compose.material3.f.c(
                AuthScreenComposables.topBarTitle,
                null,
                vq6.E(
                    composer,
                    -931251667,
                    AuthScreenTopBarNavigationIcon(
                        navigateUp
                    )
                ),
                null,
                null,
                yf5.r0(
                    ih1.j,
                    0L,
                    ih1.f,
                    0L,
                    composer,
                    22
                ),
                null,
                composer,
                390,
                90
            )
        }
    }
}
