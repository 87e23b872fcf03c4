/*
 * Draws the flash toggle button inside an animated visibility scope. The click handler is a
 * FlashActionLambda kept in composition memory, so it is built once per action instance. The
 * button content is a composable FlashIconLambda made from the same state. The state's
 * cropData.text value goes in the IconButton position that takes the enabled flag.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import unnamed.CameraScreenState

internal final class AnimatedFlashLambda(
  private val `$action`: Function1<CameraAction, Unit>,
  private val `$state`: CameraScreenState,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  override fun invoke(`$this$AnimatedVisibility`: AnimatedVisibilityScope, composer: Composer, changed: Int) {
    composer.startReplaceableGroup(551121662)
    // Reuses the remembered click handler unless the action changed
    val actionChanged: Boolean = composer.changedInstance(`$action`)
    var remembered: Any? = composer.rememberedValue()
    if (actionChanged || remembered == Composer.Empty) {
      remembered = FlashActionLambda(`$action`)
      composer.updateRememberedValue(remembered)
    }
    // The cast holds because this group only ever stores a FlashActionLambda.
    val onClick = remembered as Function0<Unit>
    composer.endReplaceableGroup()
    // The icon lambda reads the captured state when it composes, so the flash drawable follows the
    // state this lambda was built with.
    IconButton(onClick, null, `$state`.cropData.text, null, null, composableLambda(composer, 356603531, true, FlashIconLambda(`$state`)), composer, 196608, 26)
  }
}
