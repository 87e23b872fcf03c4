/*
 * A shared no-op callback for any spot that needs a () -> Unit handler.
 */
package com.garsarel.camera.ui.screen

internal object CameraScreenEmptyAction : () -> Unit {
    override fun invoke() {
        // EMPTY
    }
}
