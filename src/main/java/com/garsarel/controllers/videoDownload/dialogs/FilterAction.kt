/*
 * A sealed class with two parcelable singleton filter actions, so a when over them can be
 * exhaustive.
 */
package com.garsarel.controllers.videoDownload.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FilterAction : Parcelable {
    @Parcelize
    object FilterByGrade: FilterAction()

    @Parcelize
    object FilterBySubject: FilterAction()
}
