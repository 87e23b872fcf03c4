/*
 * Callable that reports null to selectedDate each time it is invoked.
 */
package com.garsarel.designsystem.components

internal class DismissSelectionAction(
    private val selectedDate: (Long?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        selectedDate(null)
    }
}
