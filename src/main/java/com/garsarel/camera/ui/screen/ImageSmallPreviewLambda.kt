/*
 * Renders the small image preview content inside GarsarelTheme as a restartable group, with false
 * as the theme's first argument.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import com.garsarel.designsystem.theme.GarsarelTheme

internal final class ImageSmallPreviewLambda(
  private val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    val updatedChanged: Int = updateChangedFlags(`$$changed` or 1)
    composer.startRestartGroup(1410930716)
    // Skips only when no flags are set and the composer allows skipping
    if (updatedChanged != 0 || !composer.skipping) {
      GarsarelTheme(false, CameraScreenSingletons.imageSmallPreviewContent, composer, 48, 1)
    } else {
      composer.skipToGroupEnd()
    }
    // Hands a new instance holding the updated flags to the restart scope so the group can
    // recompose alone. Nothing is registered when endRestartGroup returns null.
    composer.endRestartGroup()?.updateScope(ImageSmallPreviewLambda(updatedChanged))
  }
}
