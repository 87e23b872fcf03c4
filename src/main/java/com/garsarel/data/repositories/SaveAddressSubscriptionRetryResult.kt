/*
 * Bridges the retried save-address-and-subscription message callback to a coroutine by resuming
 * the caller with that message.
 */
package com.garsarel.data.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SaveAddressSubscriptionRetryResult(private val continuation: Continuation<String?>) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        continuation.resume(message)
    }
}
