/*
 * A parcelable value holding an optional subject entity, a plain and a local icon, and an isAll
 * flag.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.os.Parcelable
import com.garsarel.data.db.table.v2.SubjectEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteSubject(
    val subject: SubjectEntity? = null,
    val plainIcon: String = "",
    var localIcon: Int = -1,
    var isAll: Boolean = false,
) : Parcelable
