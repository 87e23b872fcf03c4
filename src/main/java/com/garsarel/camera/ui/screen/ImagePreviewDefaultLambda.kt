/*
 * Renders the default image preview content inside GarsarelTheme as a restartable group, with
 * false as the theme's first argument.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import com.garsarel.designsystem.theme.GarsarelTheme

internal final class ImagePreviewDefaultLambda(
  private val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    val updatedChanged: Int = updateChangedFlags(`$$changed` or 1)
    composer.startRestartGroup(348470633)
    // Skips only when no flags are set and the composer allows skipping
    if (updatedChanged != 0 || !composer.skipping) {
      GarsarelTheme(false, CameraScreenSingletons.imagePreviewContent, composer, 48, 1)
    } else {
      composer.skipToGroupEnd()
    }
    // Registers a fresh instance with the updated flags so this group can later be recomposed on
    // its own. When endRestartGroup returns null, no scope is set.
    composer.endRestartGroup()?.updateScope(ImagePreviewDefaultLambda(updatedChanged))
  }
}
