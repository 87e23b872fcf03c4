/*
 * Binds a fixed status string to a filter callback, passing that same status each time it is
 * invoked.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

private class FilterStatusClick(
    private val onFilterButtonClick: (String) -> Unit,
    private val status: String
) : () -> Unit {

    override fun invoke() {

        onFilterButtonClick(status)
    }
}
