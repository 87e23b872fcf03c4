package com.garsarel.util.extensions

import com.adjust.sdk.Adjust
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The Adjust device id, which Adjust hands to a callback once it has one; null when none comes
 * within [timeoutMillis] (e.g. Adjust not started).
 */
suspend fun adjustAdid(timeoutMillis: Long = 3_000L): String? = withTimeoutOrNull(timeoutMillis) {
    suspendCancellableCoroutine { continuation ->
        Adjust.getAdid { adid -> if (continuation.isActive) continuation.resume(adid) }
    }
}
