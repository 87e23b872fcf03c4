/*
 * Adapts AnimatedVisibilityContent to a three-argument function object and never uses the scope
 * argument it receives.
 */
package com.garsarel.camera.ui.screen

import kotlin.jvm.functions.Function3
import unnamed.ql
import androidx.compose.runtime.Composer

private object CameraScreenAnimatedVisibilityContent : Function3<ql, Composer?, Int, Unit> {
    override fun invoke(
        scope: ql,
        composer: Composer?,
        changed: Int,
    ) {
        // The incoming changed flags are dropped, so zero is always passed on.
        AnimatedVisibilityContent(composer, 0)
    }
}
