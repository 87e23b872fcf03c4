/*
 * Renders the camera button as a composable lambda. Unless the flags allow a skip, it calls the
 * material3 composable with the click handler, enableTyping as its third argument and the shared
 * camera button content.
 */
package com.garsarel.ask.ui.components

import androidx.compose.runtime.Composer

private class UserInputCameraButton(
    private val onCameraClick: () -> Unit,
    private val enableTyping: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        androidx.compose.material3.d.j(
            onCameraClick,
            null,
            enableTyping,
            null,
            null,
            UserInputComposables.cameraButtonContent,
            composer,
            196608,
            26,
        )
    }
}
