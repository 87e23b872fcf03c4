/*
 * Captures the shutter and help label references and calls b, a, then j with Dimension.c() on the
 * receiver. CameraControlsConstraintContent applies it to the help button.
 */
package com.garsarel.camera.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

internal class HelpLabelConstraints(
    private val shutter: ConstrainedLayoutReference,
    private val helpLabel: ConstrainedLayoutReference,
) :
  Function1<ConstrainScope, Unit> {
  override fun invoke(receiver: ConstrainScope) {
    val constrain = receiver
    constrain.b(shutter)
    constrain.a(helpLabel)
    constrain.j(Dimension.c())
  }
}
