/*
 * Wraps a no-argument click callback as a function object that forwards every invocation to it.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

private class FilterButtonClick(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {

        onClick()
    }
}
