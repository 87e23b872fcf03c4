/*
 * Composable that takes a one-based tip number and its help data.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composable
import com.garsarel.camera.ui.entity.CameraHelpData

@Composable
fun HelpTipItem(
    number: Int,
    data: CameraHelpData
) {
}
