/*
 * Each invoke reports null to selectedDate, whatever the picker currently holds.
 */
package com.garsarel.designsystem.components

// Clears the selected date

internal class ClearSelectionAction(
    private val selectedDate: (Long?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        selectedDate(null)
    }
}
