/*
 * Reports an edited last name to editedFields as a one-entry map keyed "lastname".
 */
package com.garsarel.profile.ui.widgets

private class LastNameChanged(
	private val editedFields: (Map<String, String>) -> Unit
) : (String) -> Unit {
	override fun invoke(it: String) {
		editedFields(mapOf("lastname" to it))
	}
}
