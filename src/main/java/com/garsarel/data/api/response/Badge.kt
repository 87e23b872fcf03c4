package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A badge of the grade content; only subject_id may be absent.
 */
@Parcelize
data class Badge(
    val id: Long,
    val description: String,
    val key: String,
    val display_name: String,
    val subject_id: Long? = null,
    val grades: List<Long>,
    val icon_thumb: String,
    val updated_at: String
) : Parcelable
