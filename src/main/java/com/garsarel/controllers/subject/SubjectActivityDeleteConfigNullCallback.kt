/*
 * Adapts a no-argument callback to the delete-config callback by passing null.
 */
package com.garsarel.controllers.subject

internal class SubjectActivityDeleteConfigNullCallback(
    private val callback: (String?) -> Unit
): () -> Unit {
    override fun invoke() {
        callback(null)
    }
}
