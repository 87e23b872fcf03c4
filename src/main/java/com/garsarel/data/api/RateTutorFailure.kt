/*
 * Forwards the fixed failure message given at construction to onError on each invoke.
 */
package com.garsarel.data.api

import kotlinx.coroutines.CoroutineScope

class RateTutorFailure(
    private val onError: (String) -> Unit,
    private val message: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onError.invoke(message)
    }

}
