/*
 * Reports a phone edit as parent_mobile. It also adds parent_dialing_code from dialingCode when
 * the stored parentPhone is non-empty.
 */
package com.garsarel.profile.ui.widgets

class ParentPhoneChanged(
    private val editedFields: (Map<String, String>) -> Unit,
    private val parentPhone: String,
    private val dialingCode: String
) : (String) -> Unit {

    override fun invoke(it: String) {
        val map = kotlin.collections.f.W1(Pair("parent_mobile", it))
        val phone = parentPhone
        val code = dialingCode
        // The test uses the captured parentPhone, not the newly typed text.
        if (phone.length > 0) {
            map.put("parent_dialing_code", code)
        }
        editedFields(map)
    }
}
