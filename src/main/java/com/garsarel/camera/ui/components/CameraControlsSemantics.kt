/*
 * Each time it is invoked, stores the given Measurer as the designInfoProvider semantics property
 * of the receiver it is applied to.
 */
package com.garsarel.camera.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.functions.Function1

class CameraControlsSemantics(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.designInfoProvider = measurer
  }
}
