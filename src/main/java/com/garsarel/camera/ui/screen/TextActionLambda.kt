/*
 * Submits the scan result's text and its image id to the action callback. Both values are read
 * from the captured state when the lambda is invoked.
 */
package com.garsarel.camera.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.CameraScreenState
import unnamed.Submit

internal final class TextActionLambda(
  private val `$action`: Function1<CameraAction, Unit>,
  private val `$state`: CameraScreenState,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    `$action`.invoke(Submit(`$state`.scanResult.text, `$state`.scanResult.imageId))
  }
}
