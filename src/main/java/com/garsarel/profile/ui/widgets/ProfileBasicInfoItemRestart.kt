/*
 * Captures every argument of one ProfileBasicInfoItem call, meaning the profile fields, the edit
 * flag and the edit callback, so that the item can be composed again with identical inputs when
 * its scope is restarted.
 */
package com.garsarel.profile.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class ProfileBasicInfoItemRestart(
	private val firstName: String,
	private val lastName: String,
	private val mobileNumber: String,
	private val country: String,
	private val dob: String,
	private val gender: String,
	private val isInEditMode: Boolean,
	private val editedFields: (Map<String, String>) -> Unit,
	private val changed: Int
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed1: Int) {
		// The incoming changed1 is ignored, and the stored changed value, with its lowest bit set,
		// goes through updateChangedFlags.
		ProfileBasicInfoItem(firstName, lastName, mobileNumber, country, dob, gender, isInEditMode, editedFields, composer, updateChangedFlags(changed or 1))
	}
}
