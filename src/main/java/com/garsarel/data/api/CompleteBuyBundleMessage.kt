/*
 * Forwards an already known bundle-purchase error message to onError unchanged.
 */
package com.garsarel.data.api

suspend inline fun completeBuyBundleMessage(
    onError: (String) -> Unit,
    message: String,
) {
    onError(message)
}
