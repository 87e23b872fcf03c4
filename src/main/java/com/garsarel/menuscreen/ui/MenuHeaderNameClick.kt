/*
 * Adapts the profile callback into a click handler for the header's profile button.
 */
package com.garsarel.menuscreen.ui

internal class MenuHeaderNameClick(
    private val onViewProfileButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onViewProfileButtonClick()
}
