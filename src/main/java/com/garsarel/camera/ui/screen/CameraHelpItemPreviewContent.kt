package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.GarsarelTheme

/**
 * Wrapped in GarsarelTheme so previewed content picks up the app theme.
 */
@Preview(showBackground = true)
@Composable
private fun CameraHelpItemPreview() {
    GarsarelTheme {
    }
}
