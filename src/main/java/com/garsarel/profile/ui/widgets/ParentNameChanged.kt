/*
 * Reports each edit to the parent name as a parent_name entry.
 */
package com.garsarel.profile.ui.widgets

class ParentNameChanged(
    private val editedFields: (Map<String, String>) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        editedFields(mapOf("parent_name" to it))
    }
}
