/*
 * Takes a Composer and change flags. It passes the held snackbarHostState and
 * AuthScreenComposables.snackbarContent to androidx.compose.material3.d.p with the fixed values
 * 390 and 2, unless the flags and composer.skipping lead to skipToGroupEnd.
 */
package com.garsarel.onboarding.ui.screen

import androidx.compose.material3.n1
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.*

internal class AuthScreenSnackbarLambda(
    private val snackbarHostState: n1,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = changed
        // This uses the same 0xb check as the top bar: a value of 2 together with composer.skipping leads to
        // composer.skipToGroupEnd() and no snackbar host.
        if ((flags and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                androidx.compose.material3.d.p(
                    snackbarHostState,
                    null,
                    AuthScreenComposables.snackbarContent,
                    composer,
                    390,
                    2
                )
            }
        } else {
            // A value of changed = 0 masks to 0 and lands here, so this identical call runs
            // without consulting composer.skipping. Keep both copies of the call in step.
            androidx.compose.material3.d.p(
                snackbarHostState,
                null,
                AuthScreenComposables.snackbarContent,
                composer,
                390,
                2
            )
        }
    }
}
