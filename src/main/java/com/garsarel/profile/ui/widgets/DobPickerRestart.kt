/*
 * Holds the arguments of one DobPicker call so the picker can be composed again with the same dob,
 * edit flag and callback.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class DobPickerRestart(
	private val dob: String,
	private val isInEditMode: Boolean,
	private val selectedDateOfBirth: (String) -> Unit,
	private val changed: Int
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed1: Int) {
		// The incoming changed1 is ignored, and the stored changed value gets its lowest bit set
		// before it passes through updateChangedFlags.
		DobPicker(dob, isInEditMode, selectedDateOfBirth, composer, updateChangedFlags(changed or 1))
	}
}
