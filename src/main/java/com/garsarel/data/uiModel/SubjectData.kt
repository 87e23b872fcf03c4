/*
 * Describes a subject's ID, name, primary colour and icon as mutable fields, flattened to and from
 * a Parcel in a fixed order.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable

data class SubjectData(
    var subjectId: Int,
    var subjectName: String,
    var subjectPrimaryColor: String,
    var plainIcon: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<SubjectData> {
        override fun createFromParcel(parcel: Parcel): SubjectData {
            return SubjectData(parcel)
        }

        override fun newArray(size: Int): Array<SubjectData?> {
            return arrayOfNulls(size)
        }

        /**
         * Placeholder value: ID -1 and empty strings for every text field.
         */
        val DEFAULT = SubjectData(-1, "", "", "")

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subjectId)
        parcel.writeString(subjectName)
        parcel.writeString(subjectPrimaryColor)
        parcel.writeString(plainIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in writeToParcel's order: int ID, then three strings; !! throws if any string was
     * written as null.
     */
    private constructor(parcel: Parcel): this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )
}
