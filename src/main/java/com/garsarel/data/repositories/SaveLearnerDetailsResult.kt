/*
 * Bridges the learner-details save callback to a coroutine by resuming the caller with the
 * received message.
 */
package com.garsarel.data.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SaveLearnerDetailsResult(private val continuation: Continuation<String?>) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        continuation.resume(message)
    }
}
