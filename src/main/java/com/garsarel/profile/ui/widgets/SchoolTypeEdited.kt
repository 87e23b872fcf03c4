/*
 * Reports a chosen school type to editedFields as a one-entry map keyed school_type.
 */
package com.garsarel.profile.ui.widgets

internal class SchoolTypeEdited(
    private val editedFields: (Map<String, String>) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        editedFields(mapOf("school_type" to it))
    }
}
