/*
 * Ignores the error message and always forwards the stored serial id to the callback.
 */
package com.garsarel.controllers.subject

internal class SubjectActivityDeleteConfigPassThrough(
    private val callback: (String?) -> Unit,
    private val sdSerialId: String
): (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        callback(sdSerialId)
    }
}
