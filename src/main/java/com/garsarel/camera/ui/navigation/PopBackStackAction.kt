/*
 * No-argument function object whose only effect is calling s() on navController.
 */
package com.garsarel.camera.ui.navigation

import androidx.navigation.d

internal class PopBackStackAction(private val navController: d) : () -> Unit {
    override fun invoke() {
        navController.s()
    }
}
