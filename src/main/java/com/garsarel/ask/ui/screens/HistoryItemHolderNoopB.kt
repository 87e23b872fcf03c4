/*
 * Callback that does nothing when invoked and holds no state.
 */
package com.garsarel.ask.ui.screens

internal object HistoryItemHolderNoopB : Function0<Unit> {
    override fun invoke() {}
}
