/*
 * Sends the ClearSearch action to the screen's action handler on each invocation.
 */
package com.garsarel.search.screens

import unnamed.ClearSearch
import unnamed.vg4

internal class ClearSearchAction(private val onSearchScreenAction: vg4) : Function0<Unit> {
    override fun invoke() {
        onSearchScreenAction.invoke(ClearSearch)
    }
}
