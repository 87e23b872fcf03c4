/*
 * Draws the camera screen's top bar with an empty title, the palette's container and content
 * colors, and a close handler. The actions slot is a TopBarContentLambda that holds the flash
 * button. The close handler is a remembered CloseActionLambda that sends the Close command and is
 * rebuilt only when the action instance changes.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import com.garsarel.designsystem.components.GarsarelTopBar
import unnamed.CameraScreenState
import unnamed.ColorPalette

internal final class UiContentLambda(
  private val `$action`: Function1<CameraAction, Unit>,
  private val `$cameraAllowed`: Boolean,
  private val `$state`: CameraScreenState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The whole bar is skipped only when the changed flags match the unchanged pattern and the
    // composer allows skipping.
    if ((changed and 11) != 2 || !composer.skipping) {
      val contentColor = ColorPalette.contentColor
      val containerColor = ColorPalette.containerColor
      val actions = composableLambda(composer, -962207648, true, TopBarContentLambda(`$cameraAllowed`, `$state`, `$action`))
      composer.startReplaceableGroup(1043505974)
      // Reuses the remembered close handler unless the action changed
      val actionChanged: Boolean = composer.changedInstance(`$action`)
      var remembered: Any? = composer.rememberedValue()
      if (actionChanged || remembered == Composer.Empty) {
        remembered = CloseActionLambda(`$action`)
        composer.updateRememberedValue(remembered)
      }
      // The cast holds because this group only ever stores a CloseActionLambda.
      val onClose = remembered as Function0<Unit>
      composer.endReplaceableGroup()
      // The content color fills two argument positions, and true is passed just before the close
      // handler.
      GarsarelTopBar("", actions, containerColor, null, contentColor, contentColor, true, onClose, composer, 1794486, 8)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
