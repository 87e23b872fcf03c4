/*
 * Makes a flag and a chapterId parcelable so they can be passed through a Bundle or Intent. The
 * two ints are written and read in the same order.
 */
package com.garsarel.controllers.videoDownload.viewModel

import android.os.Parcel
import android.os.Parcelable

data class ChapterNotResumed(val isDownloadOnQuest: Boolean,val chapterId:Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean write here, so the flag goes in as 1 or 0. On read, any nonzero
        // value means true.
        parcel.writeInt(if (isDownloadOnQuest) 1 else 0)
        parcel.writeInt(chapterId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChapterNotResumed> {
        override fun createFromParcel(parcel: Parcel): ChapterNotResumed {
            // Kotlin evaluates arguments left to right, so the first readInt returns the flag and
            // the second returns chapterId, matching the write order.
            return ChapterNotResumed(parcel.readInt() != 0,parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChapterNotResumed?> {
            return arrayOfNulls(size)
        }
    }


}
