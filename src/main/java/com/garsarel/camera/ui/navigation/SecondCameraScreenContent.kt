package com.garsarel.camera.ui.navigation

import androidx.navigation.b
import androidx.navigation.d
import com.garsarel.camera.ui.screen.CameraScreens
import unnamed.um1
import unnamed.zk

internal class SecondCameraScreenContent(private val navController: d) :
    (zk, b, um1, Int) -> Unit {
    override fun invoke(scope: zk, it: b, um: um1, i: Int) {
        // Only um reaches the screen; scope, it and i are ignored, 8 fixed.
        CameraScreens.SecondCameraScreen(navController, um, 8)
    }
}
