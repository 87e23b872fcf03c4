/*
 * Holds a four-argument composable lambda whose invoke returns at once.
 */
package com.garsarel.menuscreen.ui

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlin.jvm.functions.Function4

internal object MenuNavGraphLambda1 : Function4<AnimatedContentScope, androidx.navigation.b, Composer?, Int, Unit> {
    /**
     * Every argument is ignored and no group is started, so a call adds nothing to the
     * composition.
     */
    override fun invoke(scope: AnimatedContentScope, entry: androidx.navigation.b, composer: Composer?, i: Int) {
    }
}
