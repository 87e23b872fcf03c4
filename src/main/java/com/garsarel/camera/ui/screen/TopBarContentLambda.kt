/*
 * Fills the top bar's action area by showing the flash button through AnimatedVisibility in the
 * top bar scope, fading it in and out. The button is visible only while the camera is allowed and
 * the state has no error. Its content is an AnimatedFlashLambda built from the same action and
 * state.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import unnamed.CameraScreenState
import unnamed.UlessonTopBarScope

internal final class TopBarContentLambda(
  private val `$cameraAllowed`: Boolean,
  private val `$state`: CameraScreenState,
  private val `$action`: Function1<CameraAction, Unit>,
) : Lambda<Unit>(3), Function3<UlessonTopBarScope, Composer, Int, Unit> {
  override fun invoke(`$this$GarsarelTopBar`: UlessonTopBarScope, composer: Composer, changed: Int) {
    var `$dirty`: Int = changed
    // Records whether the receiver changed when the caller left it undecided
    if ((changed and 14) == 0) {
      `$dirty` = `$dirty` or (if (composer.changed(`$this$GarsarelTopBar`)) 4 else 2)
    }
    // Skips only when the dirty flags match the unchanged pattern and the composer allows
    // skipping.
    if ((`$dirty` and 91) != 18 || !composer.skipping) {
      // The receiver's change bits from the dirty flags are forwarded into the AnimatedVisibility
      // call.
      `$this$GarsarelTopBar`.AnimatedVisibility(`$cameraAllowed` && `$state`.error == null, null, fadeIn(), fadeOut(), null, composableLambda(composer, 1054731400, true, AnimatedFlashLambda(`$action`, `$state`)), composer, (`$dirty` and 14) or 1600512, 18)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
