/*
 * Shows the date picker by setting the shared showDatePicker state to true.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState

private class OpenDatePicker(
	private val showDatePicker: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		showDatePicker.value = true
	}
}
