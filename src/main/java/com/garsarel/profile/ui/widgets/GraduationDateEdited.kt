/*
 * Turns a picked date string into a one-entry map keyed graduation_date and passes it to
 * editedFields.
 */
package com.garsarel.profile.ui.widgets

internal class GraduationDateEdited(private val editedFields: (Map<String, String>) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) {
        editedFields(mapOf("graduation_date" to it))
    }
}
