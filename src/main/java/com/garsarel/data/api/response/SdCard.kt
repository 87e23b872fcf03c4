/*
 * Parcelable card record with ids, grade, status, serial numbers and language; data code,
 * production date and expiry may be null.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SdCard(
    val id: Long,
    val grade_id: Long,
    val status: String,
    val data_code: String?,
    val card_serial_number: String,
    val language: String,
    val production_date: String?,
    val serial_number: String,
    val data_export_id: Long,
    val expire_at: String?
):Parcelable
