/*
 * A Parcelable carrier for a subject's id, theme key, name, chapter and resume flag, written and
 * read by hand. A Parcel is read in sequence, so writeToParcel and createFromParcel must keep the
 * same field order. The chapter item uses its own parcel code in the middle of that order.
 */
package com.garsarel.controllers.subject

import android.os.Parcel
import android.os.Parcelable

data class SubjectBundle(
    val subjectId: Long,
    val subjectThemeKey: String,
    val subjectName: String,
    val chapterItem: ChapterItem = ChapterItem.DEFAULT,
    var resumeQuestImmediately: Boolean = false
) : Parcelable {
    /**
     * No file descriptors are written, so the flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(subjectId)
        out.writeString(subjectThemeKey)
        out.writeString(subjectName)
        chapterItem.writeToParcel(out, flags)
        // The Boolean is stored as an Int, 1 for true and 0 for false.
        out.writeInt(if (resumeQuestImmediately) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SubjectBundle> {
        override fun createFromParcel(parcel: Parcel): SubjectBundle {
            // Fields are read in exactly the order writeToParcel wrote them. A null string read
            // back makes !! throw, and any nonzero int reads as true.
            return SubjectBundle(
                subjectId = parcel.readLong(),
                subjectThemeKey = parcel.readString()!!,
                subjectName = parcel.readString()!!,
                chapterItem = ChapterItem.CREATOR.createFromParcel(parcel),
                resumeQuestImmediately = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array for the Parcelable framework with every slot set to null.
         */
        override fun newArray(size: Int): Array<SubjectBundle?> {
            return arrayOfNulls(size)
        }
    }
}
