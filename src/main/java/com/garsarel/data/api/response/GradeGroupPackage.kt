/*
 * Parcelable package with id, name and code that refers to its grade groups by id only.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradeGroupPackage(
    val id: Long,
    val name: String,
    val code: String,
    val grade_groups: List<Long>
) : Parcelable
