package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

// Model class representing the content of SD card with its metadata
@Serializable
data class SdCard(
    val id: Long,
    val grade_id: Long,
    val status: String,
    val data_code: String? = null,
    val card_serial_number: String,
    val language: String,
    val production_date: String? = null, // May not always be present
    val serial_number: String,
    val data_export_id: Long,
    val expire_at: String? = null
)
