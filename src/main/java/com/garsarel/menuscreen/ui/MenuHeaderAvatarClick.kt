/*
 * Adapts the profile callback into a click handler for the header avatar.
 */
package com.garsarel.menuscreen.ui

internal class MenuHeaderAvatarClick(
    private val onViewProfileButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onViewProfileButtonClick()
}
