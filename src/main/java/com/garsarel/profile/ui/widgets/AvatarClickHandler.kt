/*
 * Function object whose every invocation just forwards to onAvatarClick, adding nothing.
 */
package com.garsarel.profile.ui.widgets

internal class AvatarClickHandler(private val onAvatarClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAvatarClick()
    }
}
