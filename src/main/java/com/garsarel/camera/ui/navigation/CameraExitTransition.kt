/*
 * Hands the given scope to c.b and returns its nullable result unchanged.
 */
package com.garsarel.camera.ui.navigation

import androidx.compose.animation.c
import unnamed.bl
import unnamed.dl3

internal object CameraExitTransition : (bl) -> dl3? {
    override fun invoke(scope: bl): dl3? {
        return c.b(scope)
    }
}
