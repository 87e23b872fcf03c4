/*
 * Carries one test result (score percentage, time spent, chapter and learner) between Android
 * components as a Parcelable. writeToParcel writes the six fields in declaration order, and the
 * private Parcel constructor reads them back in that same order through CREATOR, so the two
 * sequences must stay aligned.
 */
package com.garsarel.data.db

import android.os.Parcel
import android.os.Parcelable

data class UiTestServed(
    val id: String,
    val test_id: Long,
    val chapter_id: Long,
    val score_percentage: Double,
    val time_spent: Long,
    val learnerId: Long
): Parcelable{
    companion object CREATOR : Parcelable.Creator<UiTestServed> {
        override fun createFromParcel(parcel: Parcel): UiTestServed {
            return UiTestServed(parcel)
        }

        override fun newArray(size: Int): Array<UiTestServed?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null id string fails the !!
     * check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readLong()
    ){}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(test_id)
        parcel.writeLong(chapter_id)
        parcel.writeDouble(score_percentage)
        parcel.writeLong(time_spent)
        parcel.writeLong(learnerId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
