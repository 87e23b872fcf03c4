/*
 * Carries a chat tutor's id, nickname and optional profile URL, and writes them to and reads them
 * from a Parcel in the same three-string order.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class SendBirdTutorProfileData(
    val id: String,
    val nickname: String,
    val profileUrl: String?
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SendBirdTutorProfileData> = object : Parcelable.Creator<SendBirdTutorProfileData> {
            override fun createFromParcel(parcel: Parcel) =
                SendBirdTutorProfileData(parcel)

            override fun newArray(size: Int) =
                arrayOfNulls<SendBirdTutorProfileData>(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(nickname)
            writeString(profileUrl)
        }
    }
}
