/*
 * Reports an edited date of birth to editedFields as a one-entry map keyed "dob".
 */
package com.garsarel.profile.ui.widgets

private class DobChanged(
	private val editedFields: (Map<String, String>) -> Unit
) : (String) -> Unit {
	override fun invoke(it: String) {
		editedFields(mapOf("dob" to it))
	}
}
