package com.garsarel.camera.ui.screen

import unnamed.dw0
import kotlin.jvm.functions.Function1

/**
 * Ignores every dw0, so events reported by CameraScreen have no effect.
 */
internal object CameraScreenEmptyCallback : Function1<dw0, Unit> {
    override fun invoke(it: dw0) {
        // No-op callback for the previews
    }
}
