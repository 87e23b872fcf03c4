/*
 * Sends an ImageClick event with the image id from the captured state's scan result. The id is
 * read when the lambda is invoked, not when it is built.
 */
package com.garsarel.camera.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.CameraScreenState
import unnamed.ImageClick

internal final class ImageActionLambda(
  private val `$action`: Function1<CameraAction, Unit>,
  private val `$state`: CameraScreenState,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    `$action`.invoke(ImageClick(`$state`.scanResult.imageId))
  }
}
