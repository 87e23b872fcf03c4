/*
 * Captures the arguments of one CameraEditControls call so that the call can be replayed. invoke
 * ignores its _changed argument and runs CameraEditControls again with the stored modifier, scan
 * flag and three callbacks, passing the defaults mask as stored.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

internal class CameraEditControlsRecomposer(
  private val modifier: Modifier,
  private val isScanning: Boolean,
  private val onRetakeClick: () -> Unit,
  private val onRotateClick: () -> Unit,
  private val onDoneClick: () -> Unit,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, _changed: Int) {
    CameraEditControls(
        modifier = modifier,
        isScanning = isScanning,
        onRetakeClick = onRetakeClick,
        onRotateClick = onRotateClick,
        onDoneClick = onDoneClick,
        composer = composer,
        changed = updateChangedFlags(changed or 1),
        defaults = defaults,
        )
  }
}
