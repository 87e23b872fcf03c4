/*
 * Parcelable response overriding BaseData's status, message and description, plus grade metadata
 * and a subject list.
 */
package com.garsarel.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradeContent(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val meta: MetaGradeContent,
    val subjects: List<ResponseSubject>
) : BaseData(), Parcelable
