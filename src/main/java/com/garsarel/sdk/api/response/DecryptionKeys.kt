/*
 * Serializable pair of master key and initialization vector, keyed by snake_case JSON names.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class DecryptionKeys(
    @SerialName(value = "master_key") val masterKey: String? = null,
    @SerialName(value = "initialization_vector") val initializationVector: String? = null,
) {
    companion object {
        /**
         * Shared instance with both fields null.
         */
        val NO_DATA = DecryptionKeys()
    }
}
