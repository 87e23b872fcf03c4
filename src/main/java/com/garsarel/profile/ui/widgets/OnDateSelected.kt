/*
 * Handles a date picker result by closing the picker and passing the formatted date to
 * selectedDateOfBirth.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.MutableState
import java.util.Date
import unnamed.IntervalParser

private class OnDateSelected(
	private val showDatePicker: MutableState<Boolean>,
	private val selectedDateOfBirth: (String) -> Unit
) : (Long?) -> Unit {
	override fun invoke(d: Long?) {
		// Hides the picker first, even when d is null.
		showDatePicker.value = false
		val dob = d?.let { Date(it) }?.let { IntervalParser.dateFormat.format(it) }
		// A null selection yields no dob, so selectedDateOfBirth is not called at all.
		dob?.let(selectedDateOfBirth)
	}
}
