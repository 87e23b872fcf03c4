/*
 * Effect body that reports parent_dialing_code once. It sends the parent's own dialingCode when
 * that is non-empty; otherwise it sends learnerDialingCode in its place.
 */
package com.garsarel.profile.ui.widgets

import kotlinx.coroutines.CoroutineScope

class ParentDialingCodeEffect(
    private val dialingCode: String,
    private val editedFields: (Map<String, String>) -> Unit,
    private val learnerDialingCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (dialingCode.isNotEmpty()) {
            editedFields(mapOf("parent_dialing_code" to dialingCode))
        } else {
            editedFields(mapOf("parent_dialing_code" to learnerDialingCode))
        }
    }
}
