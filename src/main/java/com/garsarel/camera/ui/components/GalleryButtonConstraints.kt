/*
 * Constrains the element it is applied to against one reference. CameraControlsConstraintContent
 * applies it to the gallery label with the gallery button ref.
 */
package com.garsarel.camera.ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

internal class GalleryButtonConstraints(private val galleryButton: ConstrainedLayoutReference) :
  Function1<ConstrainScope, Unit> {
  override fun invoke(receiver: ConstrainScope) {
    val constrain = receiver
    // The top sits 16 dp below the reference's bottom, and the start aligns with the parent's
    // start.
    constrain.top.linkTo(galleryButton.bottom, 16.dp)
    constrain.start.linkTo(constrain.parent.start)
    constrain.j(Dimension.b())
  }
}
