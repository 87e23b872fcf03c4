/*
 * Carries a name tied to a subject id and a country id and makes it Parcelable so Android can pass
 * it between components. writeToParcel writes id, name, subject_id and country_id in that order,
 * and the Parcel constructor reads them back in the same order, so the two must always change
 * together.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class SubjectCountryName(
    val id: Long,
    val name: String,
    val subject_id: Long,
    val country_id: Long
): Parcelable {
    /**
     * The non-null assertion on name holds because writeToParcel only ever writes a non-null
     * String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(subject_id)
        parcel.writeLong(country_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectCountryName> {
        override fun createFromParcel(parcel: Parcel): SubjectCountryName {
            return SubjectCountryName(parcel)
        }

        override fun newArray(size: Int): Array<SubjectCountryName?> {
            return arrayOfNulls(size)
        }
    }
}
