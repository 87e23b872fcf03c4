/*
 * Hands the given scope to c.a and returns its nullable result unchanged.
 */
package com.garsarel.camera.ui.navigation

import androidx.compose.animation.c
import unnamed.bl
import unnamed.xe3

internal object CameraEnterTransition : (bl) -> xe3? {
    override fun invoke(scope: bl): xe3? {
        return c.a(scope)
    }
}
