/*
 * Carries a learner's joining details (id, name, mobile, and nested Rtc and Rtm values) with the
 * response status fields, and flattens them into an Android Parcel and back; writeToParcel and
 * createFromParcel must list fields in the same order because a Parcel is read sequentially.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class LearnerJoiningInfoResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val id: Long,
    val name: String,
    val mobile: String,
    val rtc: Rtc,
    val rtm: Rtm
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(mobile)
        // Rtc and Rtm are written inline with no null flag, so reading depends on their parcelize
        // creators consuming exactly these bytes.
        rtc.writeToParcel(parcel, flags)
        rtm.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearnerJoiningInfoResponse> {
        override fun createFromParcel(parcel: Parcel): LearnerJoiningInfoResponse {
            // Name and mobile are read with !!, so a null stored for either throws
            // NullPointerException.
            return LearnerJoiningInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Rtc>().createFromParcel(parcel),
                parcelableCreator<Rtm>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LearnerJoiningInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
