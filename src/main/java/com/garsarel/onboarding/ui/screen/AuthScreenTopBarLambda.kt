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
    override fun invoke(um: Composer, i: Int) {
        val um1: Composer = um
        val i1 = i
        // When the flags masked with 0xb (binary 1011) equal 2, and a.C() is true, a.S() runs and
        // nothing is drawn. For example, i = 2 passes the check and i = 3 does not.
        if ((i1 and 0xb) == 2) {
            val a = um1
            if (a.C()) {
                a.S()
            } else {
                // This call and the copy in the outer else branch must stay identical, or the
                // drawn bar would depend on which branch the flags take.
                androidx.compose.material3.f.c(
                    AuthScreenComposables.topBarTitle,
                    null,
                    vq6.E(
                        um1,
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
                        um1,
                        22
                    ),
                    null,
                    um1,
                    390,
                    90
                )
            }
        } else {
            androidx.compose.material3.f.c(
                AuthScreenComposables.topBarTitle,
                null,
                vq6.E(
                    um1,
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
                    um1,
                    22
                ),
                null,
                um1,
                390,
                90
            )
        }
    }
}
