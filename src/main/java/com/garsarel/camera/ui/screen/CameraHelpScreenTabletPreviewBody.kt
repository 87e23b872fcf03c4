/*
 * Shows HelpScreen in a themed preview on a landscape Pixel 5 device spec, with a NavController
 * remembered only for this preview.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview(device = "spec:parent=pixel_5,orientation=landscape", showBackground = true)
@Composable
private fun CameraHelpScreenTabletPreview() {
    val navController = rememberNavController()
    GarsarelTheme {

            HelpScreen(navController = navController)

    }

}
