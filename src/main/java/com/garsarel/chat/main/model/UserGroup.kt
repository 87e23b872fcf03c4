/*
 * Makes a channel URL and its GroupChannelParams Parcelable, so they can travel together in
 * Android intents and bundles; writeToParcel stores the string and then the params.
 */
package com.garsarel.chat.main.model

import android.os.Parcel
import android.os.Parcelable

import com.sendbird.android.GroupChannelParams

data class UserGroup(
    val channelUrl: String,
    val groupChannelParams: GroupChannelParams
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserGroup> {
            override fun createFromParcel(`in`: Parcel): UserGroup {
                // Reads must follow the order of writeToParcel; the !! and the cast throw if the
                // parcel holds something else.
                return UserGroup(
                    `in`.readString()!!,
                    `in`.readValue(UserGroup::class.java.classLoader) as GroupChannelParams
                )
            }

            override fun newArray(size: Int): Array<UserGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelUrl)
        dest.writeValue(groupChannelParams)
    }

}
