/*
 * Forwards a chat-bundle error message unchanged to the given error callback.
 */
package com.garsarel.data.api

internal fun chatBundlesMessage(onError: (String) -> Unit, message: String) {
    onError(message)
}
