/*
 * Reports an edited specialization to editedFields as a one-entry map keyed specialization.
 */
package com.garsarel.profile.ui.widgets

internal class SpecializationEdited(private val editedFields: (Map<String, String>) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) {
        editedFields(mapOf("specialization" to it))
    }
}
