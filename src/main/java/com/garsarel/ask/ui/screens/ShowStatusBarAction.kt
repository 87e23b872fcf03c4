/*
 * Makes the status bar visible by setting the controller's visibility state to true when invoked.
 */
package com.garsarel.ask.ui.screens

import unnamed.StatusBarController

internal class ShowStatusBarAction(
    private val statusBarController: StatusBarController
) : () -> Unit {
    override fun invoke() {
        statusBarController.isVisible.value = true
    }
}
