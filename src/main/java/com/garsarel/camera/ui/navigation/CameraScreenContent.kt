package com.garsarel.camera.ui.navigation

import androidx.navigation.b
import androidx.navigation.d
import com.garsarel.camera.ui.screen.CameraScreens
import unnamed.um1
import unnamed.zk

internal class CameraScreenContent(private val navController: d) :
    (zk, b, um1, Int) -> Unit {
    /**
     * New PopBackStackAction and CameraResultCallback are built on each call, both bound to
     * navController; scope, it and i go unused.
     */
    override fun invoke(scope: zk, it: b, um: um1, i: Int) {
        // Composer, changed flags and default mask are passed explicitly.
        CameraScreens.CameraScreen(
            navController,
            null,
            PopBackStackAction(navController),
            CameraResultCallback(navController),
            um,
            8,
            2
        )
    }
}
