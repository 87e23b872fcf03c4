/*
 * Holds a master key and an initialization vector, both nullable, which Gson maps from snake_case
 * JSON names.
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class DecryptionKeys(
    @SerializedName("master_key")
    val masterKey: String?,
    @SerializedName("initialization_vector")
    val initializationVector: String?
) {
    companion object {
        // Placeholder used when no keys are available
        val NO_DATA = DecryptionKeys(
            null, null
        )
    }
}
