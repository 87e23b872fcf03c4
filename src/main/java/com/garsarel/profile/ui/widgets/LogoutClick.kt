/*
 * Click handler that forwards to the logout callback it was given.
 */
package com.garsarel.profile.ui.widgets

class LogoutClick(
    private val logout: () -> Unit
) : () -> Unit {

    override fun invoke() {
        logout()
    }
}
