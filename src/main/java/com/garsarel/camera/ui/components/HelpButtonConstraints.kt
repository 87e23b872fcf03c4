/*
 * Constrains the element it is applied to against one reference. CameraControlsConstraintContent
 * applies it to the help label with the help button ref.
 */
package com.garsarel.camera.ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

internal class HelpButtonConstraints(private val helpButton: ConstrainedLayoutReference) :
  Function1<ConstrainScope, Unit> {
  override fun invoke(receiver: ConstrainScope) {
    val constrain = receiver
    // The top sits 16 dp under the reference's bottom, and the end aligns with the parent's end,
    // mirroring the gallery side.
    constrain.top.linkTo(helpButton.bottom, 16.dp)
    constrain.end.linkTo(constrain.parent.end)
    constrain.j(Dimension.b())
  }
}
