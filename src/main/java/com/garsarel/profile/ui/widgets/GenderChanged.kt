/*
 * Reports an edited gender to editedFields as a one-entry map keyed "gender".
 */
package com.garsarel.profile.ui.widgets

private class GenderChanged(
	private val editedFields: (Map<String, String>) -> Unit
) : (String) -> Unit {
	override fun invoke(it: String) {
		editedFields(mapOf("gender" to it))
	}
}
