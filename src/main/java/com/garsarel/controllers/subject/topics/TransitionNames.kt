/*
 * Holds five shared-element transition name strings and makes them Parcelable by hand.
 * writeToParcel writes the strings in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package com.garsarel.controllers.subject.topics

import android.os.Parcel
import android.os.Parcelable

class TransitionNames(
    val imageTransitionName: String,
    val progressTransitionName: String,
    val textTransitionName: String,
    val clTransitionName: String,
    val tvNoTransitionName: String
) :
    Parcelable {

    /**
     * Each readString result is asserted non-null, so a parcel with a missing string throws.
     */
    constructor(parcel: Parcel) :
            this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(imageTransitionName)
        parcel.writeString(progressTransitionName)
        parcel.writeString(textTransitionName)
        parcel.writeString(clTransitionName)
        parcel.writeString(tvNoTransitionName)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TransitionNames> {
        override fun createFromParcel(parcel: Parcel): TransitionNames = TransitionNames(parcel)

        override fun newArray(size: Int): Array<TransitionNames?> = arrayOfNulls(size)
    }
}
