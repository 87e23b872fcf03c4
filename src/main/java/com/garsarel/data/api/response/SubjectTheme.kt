/*
 * Holds a named, keyed subject theme with an optional updated_at string and makes it Parcelable,
 * writing and reading id, name, key and updated_at in that order.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class SubjectTheme(
    val id: Long,
    val name: String,
    val key: String,
    val updated_at: String?
): Parcelable {
    /**
     * name and key are asserted non-null on read, while updated_at may come back null because it
     * is written as a nullable String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(key)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectTheme> {
        override fun createFromParcel(parcel: Parcel): SubjectTheme {
            return SubjectTheme(parcel)
        }

        override fun newArray(size: Int): Array<SubjectTheme?> {
            return arrayOfNulls(size)
        }
    }
}
