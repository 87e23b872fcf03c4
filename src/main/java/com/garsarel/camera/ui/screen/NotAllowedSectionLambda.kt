/*
 * Reruns NotAllowedSection with the captured receiver and action callback so the section can be
 * recomposed later. The stored flags pass through updateChangedFlags, and the incoming changed
 * value is ignored.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import unnamed.mi1

internal final class NotAllowedSectionLambda(
  private val `$this_NotAllowedSection`: mi1,
  private val `$action`: Function1<CameraAction, Unit>,
  private val `$$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    NotAllowedSection(`$this_NotAllowedSection`, `$action`, composer, updateChangedFlags(`$$changed` or 1))
  }
}
