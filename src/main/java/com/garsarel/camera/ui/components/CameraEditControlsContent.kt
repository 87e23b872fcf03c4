/*
 * Lays out the retake, rotate and done controls inside a ConstraintLayout, each one an icon button
 * with a label under it. The scope's helpersHashCode is saved first, then reset() runs, six refs
 * are created, one helper is registered over the three labels, and the six children are emitted
 * with their constraints. onHelpersChanged is called only when the hash after this pass differs
 * from the saved value, so the caller learns of helper changes made here.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.garsarel.R

@Composable
fun ConstraintLayoutScope.CameraEditControlsContent(
    onRetakeClick: () -> Unit,
    isScanning: Boolean,
    onRotateClick: () -> Unit,
    onDoneClick: () -> Unit,
    onHelpersChanged: () -> Unit,
) {
    // Read before reset() and before the helper call, so the check at the end compares the helper
    // state from before this pass with the state after it.
    val listHelpersHashCode = this.helpersHashCode
    reset()

    // The six refs come in a fixed order, and each button is followed by its own label.
    val (retakeButton, retakeLabel, rotateButton, rotateLabel, doneButton, doneLabel) = createRefs()

    // Helper spanning the three labels.
    a(arrayOf(retakeLabel, rotateLabel, doneLabel), LabelHelperDefaults.option)
    // Rotate and done controls are only enabled while not scanning.
    val rotateButtonEnabled = !isScanning

    // Retake passes no clickable flag, while rotate and done both take rotateButtonEnabled, so
    // isScanning = true turns off only those two and leaves retake to its own defaults.
    CameraEditIconButton(
        iconContentDescription = ResourceString(R.string.camera_retake_button),
        iconRes = R.drawable.ic_camera_close,
        onClick = onRetakeClick,
        modifier = Modifier.constrainAs(retakeButton) {
            ConstrainScope.b(this, retakeButton)
            ConstrainScope.a(this, retakeLabel)
            j(Dimension.c())
        },
    )
    CameraEditLabel(
        labelText = ResourceString(R.string.camera_retake_button),
        modifier = Modifier.constrainAs(retakeLabel) {
            e.linkTo(retakeButton.bottom, 16.dp)
            j(Dimension.b())
        },
    )

    CameraEditIconButton(
        iconContentDescription = ResourceString(R.string.camera_rotate_button),
        iconRes = R.drawable.ic_camera_rotate,
        onClick = onRotateClick,
        clickable = rotateButtonEnabled,
        modifier = Modifier.constrainAs(rotateButton) {
            e.linkTo(c.top)
            ConstrainScope.a(this, rotateLabel)
            j(Dimension.c())
        },
    )
    CameraEditLabel(
        labelText = ResourceString(R.string.camera_rotate_button),
        clickable = rotateButtonEnabled,
        modifier = Modifier.constrainAs(rotateLabel) {
            e.linkTo(rotateButton.bottom, 16.dp)
            j(Dimension.b())
        },
    )

    CameraEditIconButton(
        iconContentDescription = ResourceString(R.string.camera_done_button),
        iconRes = R.drawable.ic_camera_done,
        onClick = onDoneClick,
        clickable = rotateButtonEnabled,
        modifier = Modifier.constrainAs(doneButton) {
            ConstrainScope.b(this, retakeButton)
            ConstrainScope.a(this, doneLabel)
            j(Dimension.c())
        },
    )
    CameraEditLabel(
        labelText = ResourceString(R.string.camera_done_button),
        clickable = rotateButtonEnabled,
        modifier = Modifier.constrainAs(doneLabel) {
            e.linkTo(doneButton.bottom, 16.dp)
            j(Dimension.b())
        },
    )

    // If neither reset() nor the helper call changed the hash, the callback is skipped.
    if (this.helpersHashCode != listHelpersHashCode) {
        onHelpersChanged()
    }
}
