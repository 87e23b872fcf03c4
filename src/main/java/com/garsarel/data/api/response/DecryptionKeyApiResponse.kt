/*
 * Wraps the decryption keys that arrive under the response's data field.
 */
package com.garsarel.data.api.response

data class DecryptionKeyApiResponse(
    val data: DecryptionKeys,
)
