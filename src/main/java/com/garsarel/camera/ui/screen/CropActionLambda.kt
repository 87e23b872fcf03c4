/*
 * Wraps each CropData it receives in a CropChanged event and forwards that event to the action
 * callback.
 */
package com.garsarel.camera.ui.screen

import kotlin.jvm.internal.Lambda
import unnamed.CropChanged
import unnamed.CropData

internal final class CropActionLambda(
  private val `$action`: Function1<CameraAction, Unit>,
) : Lambda<Unit>(1), Function1<CropData, Unit> {
  override fun invoke(it: CropData) {
    `$action`.invoke(CropChanged(it))
  }
}
