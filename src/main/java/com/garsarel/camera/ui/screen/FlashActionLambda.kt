/*
 * Sends the ToggleFlash command to the action callback when it is invoked with no arguments.
 */
package com.garsarel.camera.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.CameraCommand

internal final class FlashActionLambda(
  private val `$action`: Function1<CameraAction, Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    `$action`.invoke(CameraCommand.ToggleFlash)
  }
}
