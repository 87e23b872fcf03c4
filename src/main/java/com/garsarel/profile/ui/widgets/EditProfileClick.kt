/*
 * Function object that forwards each invocation straight to onEditProfile, adding nothing.
 */
package com.garsarel.profile.ui.widgets

internal class EditProfileClick(private val onEditProfile: () -> Unit) : () -> Unit {
    override fun invoke() {
        onEditProfile()
    }
}
