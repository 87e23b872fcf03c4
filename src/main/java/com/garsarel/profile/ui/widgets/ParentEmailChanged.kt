/*
 * Reports each edit to the parent email as a parent_email entry.
 */
package com.garsarel.profile.ui.widgets

class ParentEmailChanged(
    private val editedFields: (Map<String, String>) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        editedFields(mapOf("parent_email" to it))
    }
}
