/*
 * Reports the chosen parent title as a parent_title entry.
 */
package com.garsarel.profile.ui.widgets

class ParentTitleChanged(
    private val editedFields: (Map<String, String>) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        editedFields(mapOf("parent_title" to it))
    }
}
