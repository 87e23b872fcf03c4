package com.garsarel.camera.ui.entity

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import unnamed.CameraCropPhase

/**
 * State of the crop selector over a taken picture. The first two animatables open the selection
 * from the container centre (0) to its full bounds (1), across and down; the third fades the
 * backdrop from nothing to the selected blur. selectedRatio is the width/height ratio the selection
 * starts with, selectedBackgroundBlur and selectedAlpha how far the backdrop is blurred and dimmed.
 */
internal class CameraCropState(
    val selectedRatio: Float = 1f,
    val selectedBackgroundBlur: Float = 1f,
    val selectedAlpha: Float = 1f,
) {
    val firstStart = 0f
    val secondStart = 0f
    val sharedEnd = 1f
    val thirdStart = 0f
    val thirdEnd = selectedBackgroundBlur

    val firstAnimatable = Animatable(firstStart)
    val secondAnimatable = Animatable(secondStart)
    val thirdAnimatable = Animatable(thirdStart)

    val horizontalProgress: State<Float> get() = firstAnimatable.asState()
    val verticalProgress: State<Float> get() = secondAnimatable.asState()
    val backgroundProgress: State<Float> get() = thirdAnimatable.asState()

    /** The selection as last drawn, in the container's pixels. */
    val bounds: MutableState<Rect> = mutableStateOf(Rect.Zero)

    val phaseState: MutableState<CameraCropPhase> = mutableStateOf(CameraCropPhase.Idle)

    /** Back to the closed selection, before any picture is taken. */
    suspend fun reset() {
        firstAnimatable.snapTo(firstStart)
        secondAnimatable.snapTo(secondStart)
        thirdAnimatable.snapTo(thirdStart)
        bounds.value = Rect.Zero
        phaseState.value = CameraCropPhase.Idle
    }
}
