package com.garsarel.camera.ui.navigation

import androidx.navigation.b
import androidx.navigation.d
import com.garsarel.camera.ui.screen.CameraScreens
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope

internal class SecondCameraScreenContent(private val navController: d) :
    (AnimatedContentScope, b, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, it: b, composer: Composer, changed: Int) {
        // Only composer reaches the screen; scope, it and changed are ignored, 8 fixed.
        CameraScreens.SecondCameraScreen(navController, composer, 8)
    }
}
