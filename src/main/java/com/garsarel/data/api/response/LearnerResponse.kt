package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class represents a [LearnerResponse] containing learner data.
 *
 * @property status response status
 * @property message api message
 * @property description api description
 * @property learner provides [Learner] data
 * @property garsarel_live_enabled whether garsaRel Live is enabled
 * @property show_registration_count whether the registration count is shown
 */

data class LearnerResponse(
        override val status: String?,
        override val message: String?,
        override val description: String?,
        val learner: Learner?,
        val garsarel_live_enabled: Boolean?,
        val show_registration_count: Boolean?
) : BaseData(), Parcelable {

    // Nullable values are preceded by an int flag: 0 for null, 1 for present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
        if (learner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Learner fields go inline after the flag, and the reader calls Learner.CREATOR
            // only when that flag is nonzero.
            learner.writeToParcel(parcel, flags)
        }
        // A present Boolean takes two ints: true is written as 1, 1 and false as 1, 0. Null is a
        // single 0.
        if (garsarel_live_enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (garsarel_live_enabled) 1 else 0)
        }
        if (show_registration_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show_registration_count) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearnerResponse> {
        override fun createFromParcel(parcel: Parcel): LearnerResponse {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value, matching the write order. A 0 flag skips the value read.
            return LearnerResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Learner.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LearnerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
