/*
 * Models a key lookup result as either success with keys or failure.
 */
package com.garsarel.data.api.response

sealed class DecryptionKeysState {
    data class Success(val data: DecryptionKeys) : DecryptionKeysState()
    /**
     * responseCode stays -1 unless a code is supplied.
     */
    data class Failure(val errorMsg: String?, val responseCode: Int = -1) : DecryptionKeysState()
}
