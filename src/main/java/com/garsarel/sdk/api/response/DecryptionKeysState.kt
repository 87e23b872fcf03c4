/*
 * Either holds decryption keys or describes a failure.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
sealed class DecryptionKeysState {

    data class Success(
        val data: DecryptionKeys
    ) : DecryptionKeysState()

    /**
     * Without an explicit code, responseCode is -1.
     */
    data class Failure(
        val errorMsg: String? = null,
        val responseCode: Int = -1
    ) : DecryptionKeysState()
}
