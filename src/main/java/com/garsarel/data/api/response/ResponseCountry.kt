/*
 * Holds an API record that links a subject to a country with an optional position, and lets
 * Android pass it through a Parcel. writeToParcel and the Parcel constructor handle the fields in
 * the same fixed order, and CREATOR gives the framework access to that constructor.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseCountry(
    val id: Long,
    val name: String?,
    val subject_id: Int,
    val country_id: Long,
    val position: Int?
): Parcelable {
    /**
     * For position the flag is read first: 0 gives null, and any other value means an Int follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(subject_id)
        parcel.writeLong(country_id)
        // Presence flag, then the value when present.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: position 3 writes 1 then 3, while null writes only 0.
            parcel.writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseCountry> {
        override fun createFromParcel(parcel: Parcel): ResponseCountry {
            return ResponseCountry(parcel)
        }

        override fun newArray(size: Int): Array<ResponseCountry?> {
            return arrayOfNulls(size)
        }
    }
}
