/*
 * Sends the Done command to the action callback and then runs the close callback, always in that
 * order.
 */
package com.garsarel.camera.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.CameraCommand

internal final class ActionAndCloseLambda(
  private val `$action`: Function1<CameraAction, Unit>,
  private val `$close`: Function0<Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    `$action`.invoke(CameraCommand.Done)
    `$close`.invoke()
  }
}
