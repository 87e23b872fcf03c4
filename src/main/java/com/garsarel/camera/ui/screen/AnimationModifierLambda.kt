/*
 * Builds a modifier that places and sizes a box over the current bounds of the path state and
 * clips content to that box. Each pixel bound is converted to dp through the given density.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

internal final class AnimationModifierLambda(
  private val `$density`: Density,
  private val `$pathWithOffset`: State<Path>,
) : Lambda<Modifier>(0), Function0<Modifier> {
  override fun invoke(): Modifier {
    val bounds: Rect = `$pathWithOffset`.value.getBounds()
    // Example: at density 2, bounds with left 100, top 40, width 300 and height 200 give an offset
    // of 50dp by 20dp and a size of 150dp by 100dp.
    return Modifier.offset(`$density`.toDp(bounds.left), `$density`.toDp(bounds.top)).size(`$density`.toDp(bounds.width), `$density`.toDp(bounds.height)).clipToBounds()
  }
}
