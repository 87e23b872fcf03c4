/*
 * Supplies a string callback that ignores its argument and does nothing.
 */
package com.garsarel.controllers.videoPlayback

@Suppress("FunctionName")
internal fun EmptyStringListener(): (String) -> Unit = {}
