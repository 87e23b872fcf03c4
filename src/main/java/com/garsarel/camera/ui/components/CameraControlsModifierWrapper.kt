/*
 * Holds every argument of one CameraControls call and, when invoked, calls CameraControls again
 * with them, so a restart reuses the earlier arguments.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/** Restarts the camera controls with the arguments of the previous composition. */
internal class CameraControlsModifierWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onShutterClick: Function0<Unit>,
    private val onGalleryClick: Function0<Unit>,
    private val onHelpClick: Function0<Unit>,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    // The saved changed flags get their lowest bit set before updateChangedFlags, while
    // defaultFlags is passed on as saved.
    CameraControls(
        modifier,
        enabled,
        onShutterClick,
        onGalleryClick,
        onHelpClick,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags
    )
  }
}
