/*
 * Holds a subject's id, name and content code, and moves it through a Parcel as a long and two
 * strings in that fixed order.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ModuleSubject(
    val id: Long,
    val name: String,
    val content_code: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(content_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModuleSubject> {
        override fun createFromParcel(parcel: Parcel): ModuleSubject {
            return ModuleSubject(parcel)
        }

        override fun newArray(size: Int): Array<ModuleSubject?> {
            return arrayOfNulls(size)
        }
    }
}
