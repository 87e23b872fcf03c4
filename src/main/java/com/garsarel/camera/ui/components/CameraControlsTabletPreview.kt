/*
 * Renders the tablet preview content inside AppTheme within a restart group, and registers a new
 * instance with the updated flags as the group's recompose scope.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garsarel.designsystem.theme.AppTheme
import kotlin.jvm.functions.Function2

/** Tablet preview of the camera controls; schedules itself again for recomposition. */
internal class CameraControlsTabletPreview(private val changed: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    val changedFlags = updateChangedFlags(changed or 1)
    composer.startRestartGroup(652325811)
    // Skips the AppTheme call only when the updated flags are zero and the composer allows
    // skipping.
    if (changedFlags == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      AppTheme(false, CameraControlsPreviewSingletons.tabletPreview, composer, 48, 1)
    }
    // If endRestartGroup returns a scope, recomposition calls a copy built with changedFlags; null
    // registers nothing.
    composer.endRestartGroup()?.updateScope(CameraControlsTabletPreview(changedFlags))
  }
}
