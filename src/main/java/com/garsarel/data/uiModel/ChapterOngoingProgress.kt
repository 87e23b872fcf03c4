/*
 * Holds a chapter's combined download progress as a Parcelable, so it can be passed between
 * Android components. Writing and reading must follow the same field order: progress, status,
 * ongoing count, expected count, folder path.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable
import com.tonyodev.fetch2.Status

data class ChapterOngoingProgress(
    var realProgress: Int = -1,
    var realStatus: Status = Status.NONE,
    var totalOngoingDownloads: Int = 0,
    var totalExpectedDownloads: Int = 0,
    var folderPath: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(realProgress)
        // The status is written as its enum name so that Status.valueOf can rebuild it; a name
        // unknown to Status throws when read.
        parcel.writeString(realStatus.name)
        parcel.writeInt(totalOngoingDownloads)
        parcel.writeInt(totalExpectedDownloads)
        parcel.writeString(folderPath)
    }

    class Creator : Parcelable.Creator<ChapterOngoingProgress> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them; the !! assertions hold
         * because both strings are always written non-null.
         */
        override fun createFromParcel(parcel: Parcel): ChapterOngoingProgress =
            ChapterOngoingProgress(
                parcel.readInt(),
                Status.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ChapterOngoingProgress?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Shared default instance: progress -1, status NONE, both counts zero, and an empty folder
         * path.
         */
        val DEFAULT = ChapterOngoingProgress()

        @JvmField
        val CREATOR: Parcelable.Creator<ChapterOngoingProgress> = Creator()
    }
}
