/*
 * Holds a chapter's identifiers, position, name, lesson count and optional quest id as a
 * Parcelable, so it can travel between Android components.
 */
package com.garsarel.controllers.subject

import android.os.Parcel
import android.os.Parcelable

data class ChapterItem(
    val chapterId: Int,
    val chapterPosition: Int,
    val chapterName: String,
    val lessonCount: Int,
    val questId: Long = -1L,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields carry no names inside a Parcel, so this write order must match the read order in
     * CREATOR exactly: int, int, string, int, long.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(chapterId)
        out.writeInt(chapterPosition)
        out.writeString(chapterName)
        out.writeInt(lessonCount)
        out.writeLong(questId)
    }

    companion object {
        /**
         * Placeholder value with -1 for every number, including the default questId, and an empty
         * name.
         */
        val DEFAULT = ChapterItem(-1, -1, "", -1)

        @JvmField
        val CREATOR: Parcelable.Creator<ChapterItem> = object : Parcelable.Creator<ChapterItem> {
            override fun createFromParcel(parcel: Parcel): ChapterItem =
                ChapterItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong()
                )

            override fun newArray(size: Int): Array<ChapterItem?> = arrayOfNulls(size)
        }

    }

}
