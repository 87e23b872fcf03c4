/*
 * Failure callback that discards the error message and does nothing.
 */
package com.garsarel.controllers.videoPlayback

@Suppress("EmptyMethod")
object IgnoreFailure : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
    }
}
