/*
 * Holds a question's text plus optional image URI, subject name and icon, and flattens it to and
 * from a Parcel.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val text: String,
    val imageUri: String?,
    val subjectName: String?,
    val subjectIcon: Int?,
): Parcelable {

    /**
     * Named CREATOR so Android can rebuild Question objects from parcels.
     */
    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(imageUri)
        parcel.writeString(subjectName)
        // Presence flag first, then the value when there is one
        if (subjectIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectIcon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in writeToParcel's order; a null text makes !! throw, and a flag of 0 yields a
     * null icon.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )
}
