/*
 * Passes a ready message unchanged to the error callback, with no logging.
 */
package com.garsarel.data.api

internal suspend inline fun updateLiveLessonsWatchMessage(crossinline onError: (String) -> Unit, message: String) {
    onError(message)
}
