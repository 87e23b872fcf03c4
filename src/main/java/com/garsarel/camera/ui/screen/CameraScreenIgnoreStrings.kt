/*
 * A shared callback that takes a message and a label and does nothing with either.
 */
package com.garsarel.camera.ui.screen

internal object CameraScreenIgnoreStrings : (String, String) -> Unit {
    override fun invoke(message: String, label: String) {
        // IGNORE STRING
    }
}
