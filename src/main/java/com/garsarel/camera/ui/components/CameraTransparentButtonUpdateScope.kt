/*
 * Keeps all seven values of one CameraTransparentButton call, including the click handler and icon
 * resource, and repeats that call with them each time it is invoked.
 */
package com.garsarel.camera.ui.components

import unnamed.avb
import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

/**
 * Restarts the CameraTransparentButton composable when its scope is recomposed.
 */
internal class CameraTransparentButtonUpdateScope(
    private val modifier: ma7,
    private val enabled: Boolean,
    private val drawableRes: Int,
    private val text: avb,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Each call sets bit 1 in the stored flags and normalises them with d51.d1; the
        // changedFlags passed in is ignored and defaultMask is forwarded as is.
        CameraTransparentButton(
            modifier = modifier,
            enabled = enabled,
            drawableRes = drawableRes,
            text = text,
            onClick = onClick,
            composer = composer,
            changed = d51.d1(changed or 1),
            defaultMask = defaultMask,
        )
    }
}
