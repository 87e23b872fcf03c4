/*
 * Holds one SD card record with its serial number, status and optional self-assigned flag and
 * grade id, and moves it through a Parcel with hand-written writes and reads that must mirror each
 * other field for field.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class SdCardResponse(
    val card_serial_number: String,
    val status: String,
    val self_assigned: Boolean?,
    val grade_id: Long?
) : Parcelable {
    companion object {
        /**
         * Known values of status, though the constructor accepts any string.
         */
        const val AVAILABLE = "available"
        const val ASSIGNED = "assigned"

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SdCardResponse> = object : Parcelable.Creator<SdCardResponse> {
            override fun createFromParcel(parcel: Parcel) =
                SdCardResponse(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<SdCardResponse>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(card_serial_number)
            writeString(status)
            // The flags and field order must match the private constructor exactly, or every later
            // read shifts.
            writeInt(if (self_assigned == null) 0 else 1)
            if (self_assigned != null) writeInt(if (self_assigned) 1 else 0)
            writeInt(if (grade_id == null) 0 else 1)
            if (grade_id != null) writeLong(grade_id)
        }
    }
}
