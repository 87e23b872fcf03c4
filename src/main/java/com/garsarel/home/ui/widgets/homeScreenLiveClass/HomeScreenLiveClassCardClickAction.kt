/*
 * Adapts onCardClick to a Function0 whose invoke only forwards the call to it.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

internal class HomeScreenLiveClassCardClickAction(
    private val onCardClick: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onCardClick.invoke()
    }
}
