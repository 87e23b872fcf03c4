/*
 * Serializable set of states a Response carries; SUCCESS is its default.
 */
package com.garsarel.sdk.db

import kotlinx.serialization.Serializable

@Serializable
enum class ResponseState {
    LOADING,
    SUCCESS,
    ERROR
}
