package com.garsarel.camera.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.garsarel.camera.ui.screen.CAMERA_HELP_ROUTE
import com.garsarel.camera.ui.screen.CameraScreens

/** Route of the camera, opened from a chat ("camera_base"). */
const val CAMERA_ROUTE = "camera_base"

/**
 * The camera ("camera_base") and its help tips. The camera hands the text it read and the
 * uploaded image's id to the entry below it as "camera_result" (CameraResultCallback), then
 * leaves; closing it only leaves (PopBackStackAction).
 */
fun NavGraphBuilder.cameraNavGraph(navController: NavHostController) {
    composable(CAMERA_ROUTE) {
        CameraScreens.CameraScreen(
            navController = navController,
            onBack = { navController.popBackStack() },
            onResult = { text, imageId ->
                navController.previousBackStackEntry?.savedStateHandle?.set("camera_result", text to imageId)
                navController.popBackStack()
            },
        )
    }
    composable(CAMERA_HELP_ROUTE) {
        CameraScreens.SecondCameraScreen(navController)
    }
}
