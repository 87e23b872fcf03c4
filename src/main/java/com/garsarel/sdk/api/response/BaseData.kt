/*
 * Shared status fields for API responses; isSuccessful is true unless status equals "error",
 * including when null.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseData {
    abstract val status: String?
    abstract val message: String?
    abstract val description: String?

    val isSuccessful
        get() = status != "error"
}
