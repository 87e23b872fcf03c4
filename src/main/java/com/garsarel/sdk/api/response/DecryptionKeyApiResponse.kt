/*
 * Wraps the DecryptionKeys payload found under the JSON data field.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class DecryptionKeyApiResponse(
    val data: DecryptionKeys
)
