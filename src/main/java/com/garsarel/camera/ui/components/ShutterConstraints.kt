/*
 * Positions the shutter at the parent's top, horizontally between the gallery button's end and the
 * help button's start, and sets its visibility from the captured enabled flag.
 */
package com.garsarel.camera.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import kotlin.jvm.functions.Function1

internal class ShutterConstraints(private val galleryButton: ConstrainedLayoutReference, private val helpButton: ConstrainedLayoutReference, private val enabled: Boolean) : Function1<ConstrainScope, Unit> {
  override fun invoke(receiver: ConstrainScope) {
    val constrain = receiver
    constrain.top.linkTo(constrain.parent.top)
    constrain.start.linkTo(galleryButton.end)
    constrain.end.linkTo(helpButton.start)
    // enabled true selects Visibility.b and false selects Visibility.c. The when covers both
    // Boolean values, so no else branch is needed.
    constrain.visibility = when (enabled) {
      true -> Visibility.b
      false -> Visibility.c
    }
  }
}
