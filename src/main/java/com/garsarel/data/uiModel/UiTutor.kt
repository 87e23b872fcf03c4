/*
 * Lets tutor profile data pass through an Android Parcel, for example in an Intent or saved state.
 * writeToParcel writes the fields in declaration order, and Creator reads them back in that same
 * order. The two must change together.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable

data class UiTutor(
    val tutorId: Long,
    val firstname: String,
    val lastname: String,
    val degree: String?,
    val expertise: String?,
    val avatar: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tutorId)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(degree)
        parcel.writeString(expertise)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UiTutor> {
        /**
         * Reads must match the write order exactly. firstname, lastname and avatar are forced
         * non-null with !!, so a null at those slots throws.
         */
        override fun createFromParcel(parcel: Parcel): UiTutor = UiTutor(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UiTutor?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiTutor> = Creator()
    }
}
