/*
 * Carries the outcome of a token check, an optional learner plus change flags, across Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, and each nullable field is written as a flag followed by its value only when that value
 * is present.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ValidateTokenData(
    val learner: Learner? = null,
    val garsarelLiveEnabledStatusChanged: Boolean? = null,
    val subscriptionStatusChanged: Boolean,
    val fromOnCreate: Boolean
) : Parcelable {
    // Nullable fields are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { Learner.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (learner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Learner writes its own fields inline right after the flag, and the constructor reads
            // them back through Learner's CREATOR, so both must agree on what is written or every
            // later read shifts.
            learner.writeToParcel(parcel, flags)
        }
        if (garsarelLiveEnabledStatusChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (garsarelLiveEnabledStatusChanged!!) 1 else 0)
        }
        parcel.writeInt(if (subscriptionStatusChanged) 1 else 0)
        parcel.writeInt(if (fromOnCreate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidateTokenData> {
        override fun createFromParcel(parcel: Parcel): ValidateTokenData {
            return ValidateTokenData(parcel)
        }

        override fun newArray(size: Int): Array<ValidateTokenData?> {
            return arrayOfNulls(size)
        }
    }
}
