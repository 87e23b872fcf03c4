package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

// Model class representing the API response of a SD card
@Serializable
data class SdCardResponse(
        val card_serial_number: String,
        val status: String,
        val self_assigned: Boolean? = null,
        val grade_id: Long? = null,
) {
    /**
     * Status stays a plain String, so values beyond these constants still deserialize without
     * error.
     */
    companion object {
        const val AVAILABLE = "available"
        const val ASSIGNED = "assigned"
    }
}
