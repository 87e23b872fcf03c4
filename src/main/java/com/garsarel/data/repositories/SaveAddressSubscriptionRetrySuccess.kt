/*
 * Bridges the retried save's success callback to a coroutine by resuming the caller with null.
 */
package com.garsarel.data.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SaveAddressSubscriptionRetrySuccess(private val continuation: Continuation<String?>) :
    () -> Unit {
    override fun invoke() {
        continuation.resume(null)
    }
}
