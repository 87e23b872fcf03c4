/*
 * Holds an instalment plan and moves it through an Android Parcel: the plan's id, its upfront and
 * subsequent amounts, and its start, end and frequency strings. The parcel constructor reads the
 * fields in the same order that writeToParcel writes them, and CREATOR uses it to rebuild an
 * instance.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class OkraInstalment(
    val id: Long,
    val upfront_amount: Long,
    val subsequent_amount: Long,
    val payment_start: String,
    val payment_end: String,
    val frequency: String,
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order exactly; each string is non-null asserted, so a
     * null in any of the three throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(upfront_amount)
        parcel.writeLong(subsequent_amount)
        parcel.writeString(payment_start)
        parcel.writeString(payment_end)
        parcel.writeString(frequency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OkraInstalment> {
        override fun createFromParcel(parcel: Parcel): OkraInstalment {
            return OkraInstalment(parcel)
        }

        override fun newArray(size: Int): Array<OkraInstalment?> {
            return arrayOfNulls(size)
        }
    }
}
