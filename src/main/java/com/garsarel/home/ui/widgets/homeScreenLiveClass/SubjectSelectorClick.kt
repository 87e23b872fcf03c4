/*
 * Wraps onClick; invoking it simply forwards the call with no arguments.
 */
package com.garsarel.home.ui.widgets.homeScreenLiveClass

internal class SubjectSelectorClick(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
