/*
 * Groups a three-valued decryption outcome enum under one internal object.
 */
package com.garsarel.sdk.utils.encryption

internal object EncryptionUtil {

    enum class DecryptionState {
        SUCCESS,
        INVALID,
        FAILURE
    }

}
