/*
 * Stores (text, imageId) as one Pair under "camera_result", skipped if m() or b() returns null,
 * then always calls s() on navController.
 */
package com.garsarel.camera.ui.navigation

import androidx.navigation.d

internal class CameraResultCallback(private val navController: d) : (String, String) -> Unit {
    override fun invoke(text: String, imageId: String) {
        navController.m()
            ?.b()
            ?.d(text to imageId, "camera_result")
        navController.s()
    }
}
