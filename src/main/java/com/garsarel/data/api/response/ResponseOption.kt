/*
 * One Parcelable answer option of a practice question, with correctness flag and position.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponseOption(
    val id: Long,
    val is_correct: Boolean,
    val position: Int,
    val updated_at: String?,
    val value: String,
) : Parcelable
