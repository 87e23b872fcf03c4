/*
 * Builds the camera help screen from three fixed tips. It runs a system UI effect while the screen
 * is shown and a cleanup effect when it leaves. The content is a Scaffold with HelpScreenTitle as
 * its top bar and HelpScreenLazyList as its body.
 */
package com.garsarel.camera.ui.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.garsarel.R
import com.garsarel.camera.ui.entity.CameraHelpData

@Composable
fun HelpScreen(
    navController: NavController
){
    val systemUiController : SystemUiController = rememberSystemUiController()

    // Indices 0 and 1 map to tips 1 and 2, and any other index (here only 2) maps to tip 3. The
    // array is not remembered, so it is rebuilt on every recomposition.
    val helpItems = Array<CameraHelpData>(size = 3) { index ->

        when(index) {
            0 -> CameraHelpData(
                title =  R.string.camera_help_tip_1_title,
                desc = R.string.camera_help_tip_1_desc,
            )

            1 -> CameraHelpData(
                title = R.string.camera_help_tip_2_title,
                desc = R.string.camera_help_tip_2_desc,
            )

            else -> CameraHelpData(
                title = R.string.camera_help_tip_3_title,
                desc = R.string.camera_help_tip_3_desc,
            )
        }
    }

    // Keyed on the controller, so the effect restarts only if a different SystemUiController
    // instance is returned.
    LaunchedEffect(systemUiController) {
        HelpScreenSystemUiEffect(systemUiController)
    }

    // The onDispose block runs when the screen leaves composition or the key changes.
    DisposableEffect(systemUiController) {
        HelpScreenDisposableEffect(systemUiController)
    }

    Scaffold(
        topBar = { HelpScreenTitle(navController = navController) }
    ) { innerPadding ->
        HelpScreenLazyList(
            innerPadding = innerPadding,
            helpItems = helpItems
        )
    }

}
