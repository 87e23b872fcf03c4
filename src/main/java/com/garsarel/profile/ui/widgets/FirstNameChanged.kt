/*
 * Reports an edited first name to editedFields as a one-entry map keyed "firstname".
 */
package com.garsarel.profile.ui.widgets

private class FirstNameChanged(
	private val editedFields: (Map<String, String>) -> Unit
) : (String) -> Unit {
	override fun invoke(it: String) {
		editedFields(mapOf("firstname" to it))
	}
}
