package com.garsarel.ask.ui.components

import unnamed.um1

/**
 * Content for the camera button. It passes enableTyping through unchanged and uses the shared
 * cameraButtonContent.
 */
private class UserInputCameraButton(
    private val onCameraClick: () -> Unit,
    private val enableTyping: Boolean,
) : (um1, Int) -> Unit {
    override fun invoke(
        composer: um1,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.d
            if (composerImpl.C()) {
                composerImpl.S()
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
