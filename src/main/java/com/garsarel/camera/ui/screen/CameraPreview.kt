package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.designsystem.theme.GarsarelTheme

@Composable
private fun CameraPreview() {
    // Wraps CameraScreen in GarsarelTheme so the preview picks up theme values.
    GarsarelTheme {
        CameraScreen()
    }
}
