package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A test prep of a grade group package.
 */
@Parcelize
data class TestPrepAliases(
    val id: Long,
    val name: String,
    val code: String,
    val grade_code: String
) : Parcelable
