/*
 * A parcelable pairing of a title with a list of selected grades.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GradeFilter(
    val title: String,
    val grades: List<SelectedGrade>
) : Parcelable
