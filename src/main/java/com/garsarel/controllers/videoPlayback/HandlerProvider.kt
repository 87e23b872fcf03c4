/*
 * Returns a factory that creates a new Handler, bound to the calling thread's Looper, on each
 * call.
 */
package com.garsarel.controllers.videoPlayback

import android.os.Handler

@Suppress("FunctionName")
internal fun HandlerProvider() = { Handler() }
