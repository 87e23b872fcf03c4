/*
 * Copies the computed crop rectangle into the shared crop state on each run, so code that holds
 * only CameraCropState sees the same bounds this selector draws.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import com.garsarel.camera.ui.entity.CameraCropState
import kotlinx.coroutines.CoroutineScope

internal class CameraCropSelectorBoundsEffect(
    private val state: CameraCropState,
    private val boundsDelegate: State<Rect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Publish the current crop bounds to the shared state
        val updatedBounds = boundsDelegate.value
        state.bounds.value = updatedBounds
    }
}
