/*
 * Function object whose invoke simply forwards to the captured onClick callback.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

internal class LiveClassScreenListItemClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
