/*
 * Holds every argument of one CameraShutter call and repeats that call with the same values
 * whenever invoked. The incoming change flags are ignored in favour of the stored ones.
 */
package com.garsarel.camera.ui.components

import unnamed.d51
import unnamed.ma7
import androidx.compose.runtime.Composer

/**
 * Restarts the CameraShutter composable when its scope is recomposed.
 */
internal class CameraShutterUpdateScope(
    private val modifier: ma7,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Stored flags get bit 1 set and pass through d51.d1; defaultMask is passed unchanged.
        CameraShutter(
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
            composer = composer,
            changed = d51.d1(changed or 1),
            defaultMask = defaultMask,
        )
    }
}
