/*
 * Builds a new path that holds the current bounds rectangle shifted by the fixed offset.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import kotlin.jvm.internal.Lambda

internal final class PathWithOffsetLambda(
  private val `$offset`: Offset,
  private val `$bounds`: State<Rect>,
) : Lambda<Path>(0), Function0<Path> {
  override fun invoke(): Path {
    val path: Path = Path()
    path.addRect(`$bounds`.value)
    // Example: bounds from (0,0) to (100,50) with offset (10,20) give a rectangle from (10,20) to
    // (110,70).
    path.translate(`$offset`)
    return path
  }
}
