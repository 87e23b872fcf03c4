package com.garsarel.camera.ui.screen

import kotlin.jvm.functions.Function3
import unnamed.ql
import unnamed.um1

/**
 * The ql scope and the changed flags are never read.
 */
private object CameraScreenAnimatedVisibilityContent : Function3<ql, um1?, Int, Unit> {
    override fun invoke(
        scope: ql,
        composer: um1?,
        changed: Int,
    ) {
        // Always passes 0, whatever changed held.
        AnimatedVisibilityContent(composer, 0)
    }
}
