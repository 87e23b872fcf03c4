/*
 * Passes its fixed message to onError when invoked.
 */
package com.garsarel.data.api

internal class InitiateBuyBundleMessageTask(
    private val onError: ((String) -> Unit),
    private val message: String
) {
    operator fun invoke() {
        onError(message)
    }
}
