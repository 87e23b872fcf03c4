// Stand-in for landscapist's image plugin types (not served): the painter plugin that callers implement.
package com.skydoves.landscapist.plugins

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter

interface ImagePlugin {
    /** A plugin that turns the loaded image's painter into another painter. */
    interface PainterPlugin : ImagePlugin {
        @Composable
        fun compose(imageBitmap: ImageBitmap, painter: Painter): Painter
    }
}
