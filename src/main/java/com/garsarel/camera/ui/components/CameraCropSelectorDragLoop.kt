/*
 * Installs drag detection on a pointer input scope and sends every drag callback to a
 * CameraCropSelectorDragHandler built from the shared state holders. isScanning is fixed at
 * construction, so while it is true the scope gets no drag detector and the box cannot be moved.
 * Reacting to a change in isScanning needs a new instance.
 */
package com.garsarel.camera.ui.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import com.garsarel.camera.ui.entity.CropSelection

internal class CameraCropSelectorDragLoop(
    private val isScanning: Boolean,
    private val additionDelegate: MutableState<CropSelection>,
    private val boundsDelegate: State<Rect>,
    private val outerTouchAreaSizeDelegate: State<Float>,
    private val innerTouchAreaSizeDelegate: State<Float>,
    private val maxContainerSizeDelegate: MutableState<Size>,
    private val minSizeDelegate: FloatState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        if (!isScanning) {
            val handler = CameraCropSelectorDragHandler(
                additionDelegate,
                boundsDelegate,
                outerTouchAreaSizeDelegate,
                innerTouchAreaSizeDelegate,
                maxContainerSizeDelegate,
                minSizeDelegate
            )
            // detectDragGestures suspends and keeps handling gestures until its coroutine is
            // cancelled.
            scope.detectDragGestures(onDrag = handler)
        }
    }
}
