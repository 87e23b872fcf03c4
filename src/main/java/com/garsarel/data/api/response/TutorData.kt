/*
 * Holds a tutor's account details and lets Android pass them between components as a Parcelable.
 * writeToParcel writes each field in constructor order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both lists must change together.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class TutorData(
    val id: Long,
    val firstname: String,
    val lastname: String,
    val bio: String,
    val avatar: String,
    val avatar_thumb: String,
    val email: String,
    val phone: String,
    val rating: Int,
    val email_verified: Boolean,
    val completed_profile: Boolean,
    val sendbird_token: String,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the two booleans come back from
     * ints, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString() as String
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(bio)
        parcel.writeString(avatar)
        parcel.writeString(avatar_thumb)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeInt(rating)
        // Booleans are stored as ints, so true becomes 1 and false becomes 0, and the Parcel
        // constructor reverses this.
        parcel.writeInt(if (email_verified) 1 else 0)
        parcel.writeInt(if (completed_profile) 1 else 0)
        parcel.writeString(sendbird_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TutorData> {
        override fun createFromParcel(parcel: Parcel): TutorData {
            return TutorData(parcel)
        }

        override fun newArray(size: Int): Array<TutorData?> {
            return arrayOfNulls(size)
        }
    }
}
