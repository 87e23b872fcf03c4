/*
 * Stores a screen size and a tap offset when built, and on each call sends a TapToFocus action
 * that carries both values.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import unnamed.CameraAction

internal class TapToFocusAction(
    private val action: (CameraAction) -> Unit,
    private val screenSize: Size,
    private val offset: Offset
) : () -> Unit {
    override fun invoke(): Unit = action.invoke(
        CameraAction.TapToFocus(screenSize = screenSize, offset = offset)
    )
}
