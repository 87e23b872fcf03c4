/*
 * Forwards each invocation unchanged to the wrapped onSelected callback.
 */
package com.garsarel.ask.ui.screens

internal class HistoryItemSelectWrapper(
    private val onSelected: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSelected()
    }
}
