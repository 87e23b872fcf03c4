/*
 * A no-argument callback that first hides the status bar through the shared visibility flag, then
 * sets the default status bar color with light icons on the system UI controller.
 */
package com.garsarel.camera.ui.screen

import com.google.accompanist.systemuicontroller.SystemUiController
import unnamed.StatusBarColors
import unnamed.StatusBarController
import unnamed.updateStatusBarColor

internal class ResetStatusBarAction(
    private val statusBarController: StatusBarController,
    private val systemUiController: SystemUiController
) : () -> Unit {
    override fun invoke() {
        statusBarController.statusBarVisible.value = false
        systemUiController.updateStatusBarColor(StatusBarColors.Default, darkIcons = false)
    }
}
