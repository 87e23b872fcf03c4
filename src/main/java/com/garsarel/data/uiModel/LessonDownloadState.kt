/*
 * Pairs a lesson with a bulk-download flag and its quest name for passing through a Parcel. The
 * parcel holds the lesson's own fields first, then the flag as an int, then the name.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable

data class LessonDownloadState(
    val lessonDetailUIModel: LessonDetailUIModel,
    val isBulkDownload: Boolean,
    val questName: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The lesson is written inline instead of as a nested Parcelable, so reading must start
        // with LessonDetailUIModel.CREATOR before the flag.
        lessonDetailUIModel.writeToParcel(parcel, flags)
        parcel.writeInt(if (isBulkDownload) 1 else 0)
        parcel.writeString(questName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LessonDownloadState> {
            override fun createFromParcel(parcel: Parcel): LessonDownloadState {
                return LessonDownloadState(
                    LessonDetailUIModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LessonDownloadState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
