/*
 * Shows HelpScreen in a design-time preview inside GarsarelTheme, with a NavController from
 * rememberNavController to fill the screen's navigation parameter.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.garsarel.designsystem.theme.GarsarelTheme

@Preview(showBackground = true)
@Composable
fun CameraHelpScreenPreview() {
    val navController = rememberNavController()
    GarsarelTheme {

            HelpScreen(navController = navController)

    }
}
