package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The content language of a grade; only updated_at may be missing.
 */
@Parcelize
data class Language(
    val id: Long,
    val name: String,
    val language_code: String,
    val updated_at: String? = null
) : Parcelable
