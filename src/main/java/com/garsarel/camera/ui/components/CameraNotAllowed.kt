/*
 * Declares a composable that takes a modifier and a callback for navigating to settings, and a
 * preview that shows it inside AppTheme with a no-op callback.
 */
package com.garsarel.camera.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garsarel.designsystem.theme.AppTheme

@Composable
fun CameraNotAllowed(
    modifier: Modifier = Modifier,
    onNavigateToSettings: () -> Unit
) {

}


@Preview
@Composable
fun CameraNotAllowedPreview() {
    AppTheme {
        CameraNotAllowed(modifier = Modifier, onNavigateToSettings = {})
    }
}
