/*
 * Wraps a result click callback in a Function0 that simply calls it.
 */
package com.garsarel.search.components

internal class ResultClickAction(
    private val onSearchResultClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSearchResultClick()
    }
}
