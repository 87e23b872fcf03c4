package com.garsarel.camera.ui.navigation

import androidx.navigation.b
import androidx.navigation.d
import com.garsarel.camera.ui.screen.CameraScreens
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope

internal class CameraScreenContent(private val navController: d) :
    (AnimatedContentScope, b, Composer, Int) -> Unit {
    /**
     * New PopBackStackAction and CameraResultCallback are built on each call, both bound to
     * navController; scope, it and changed go unused.
     */
    override fun invoke(scope: AnimatedContentScope, it: b, composer: Composer, changed: Int) {
        // Composer, changed flags and default mask are passed explicitly.
        CameraScreens.CameraScreen(
            navController,
            null,
            PopBackStackAction(navController),
            CameraResultCallback(navController),
            composer,
            8,
            2
        )
    }
}
