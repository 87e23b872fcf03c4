/*
 * Parcelable response pairing a country and lesson with a nullable name and position, plus the
 * status, message and description that it overrides from BaseData. The nullable Int needs a marker
 * int because Parcel has no nullable int write.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class CountryResponse(
    val name: String?,
    val lesson_id: Int,
    val country_id: Long,
    val position: Int?,
    override val status: String?,
    override val message: String?,
    override val description: String?
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(lesson_id)
        parcel.writeLong(country_id)
        // A null position writes only 0. A position of 7 writes 1 and then 7.
        if(position == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CountryResponse> {
        /**
         * Arguments are evaluated left to right, so the marker read comes just before its optional
         * value, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = CountryResponse(
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CountryResponse>(size)
    }
}
