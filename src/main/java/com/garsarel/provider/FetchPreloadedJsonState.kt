/*
 * Outcome of fetching the preloaded JSON, with an optional error message.
 */
package com.garsarel.provider

sealed class FetchPreloadedJsonState {
    data class Failure(val error: String? = null) : FetchPreloadedJsonState()
    object Success : FetchPreloadedJsonState()
}
