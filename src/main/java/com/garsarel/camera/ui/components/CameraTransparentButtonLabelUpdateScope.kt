/*
 * Captures the modifier, enabled flag, text and flags of one CameraTransparentButtonLabel call so
 * it can be made again unchanged.
 */
package com.garsarel.camera.ui.components

import unnamed.avb
import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

/**
 * Restarts the CameraTransparentButtonLabel composable when its scope is recomposed.
 */
internal class CameraTransparentButtonLabelUpdateScope(
    private val modifier: ma7,
    private val enabled: Boolean,
    private val text: avb,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is unused; the stored value gets bit 1 and passes through
        // d51.d1, while defaultMask goes through untouched.
        CameraTransparentButtonLabel(
            modifier = modifier,
            enabled = enabled,
            text = text,
            composer = composer,
            changed = d51.d1(changed or 1),
            defaultMask = defaultMask,
        )
    }
}
