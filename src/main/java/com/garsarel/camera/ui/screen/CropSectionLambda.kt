/*
 * Renders the camera section inside an animated visibility scope and passes it the coroutine
 * scope, the camera controller and the state's current crop data. Crop edits flow back through a
 * remembered CropActionLambda, which turns each CropData into a CropChanged event for the action
 * callback. That handler is rebuilt only when the action instance changes.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import com.garsarel.camera.ui.components.CameraSection
import unnamed.CameraScreenState
import unnamed.CropData
import unnamed.a02
import unnamed.ax0

internal final class CropSectionLambda(
  private val `$coroutineScope`: a02,
  private val `$cameraController`: ax0,
  private val `$state`: CameraScreenState,
  private val `$action`: Function1<CameraAction, Unit>,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  override fun invoke(`$this$AnimatedVisibility`: AnimatedVisibilityScope, composer: Composer, changed: Int) {
    val scope: a02 = `$coroutineScope`
    val controller: ax0 = `$cameraController`
    val crop: CropData = `$state`.cropData
    composer.startReplaceableGroup(551123254)
    // Reuses the remembered crop handler unless the action changed
    val actionChanged: Boolean = composer.changedInstance(`$action`)
    var remembered: Any? = composer.rememberedValue()
    if (actionChanged || remembered == Composer.Empty) {
      remembered = CropActionLambda(`$action`)
      composer.updateRememberedValue(remembered)
    }
    // The cast holds because this group only ever stores a CropActionLambda.
    val onCropChanged = remembered as Function1<CropData, Unit>
    composer.endReplaceableGroup()
    // The first two arguments stay null. The crop value is read once per invocation, so a new
    // CropData reaches the section only when this lambda runs again.
    CameraSection(null, null, scope, controller, crop, onCropChanged, composer, 4608, 3)
  }
}
