/*
 * Holds a subject's id, name and theme and moves them through a Parcel, writing the theme inline
 * after the name.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class LiveLessonSubject(
    val id: Long,
    var name: String,
    val theme: SubjectTheme
) : Parcelable {
    /**
     * Read order must match writeToParcel. The theme is read with SubjectTheme.CREATOR because it
     * was written inline without a type marker.
     */
    constructor (parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        SubjectTheme.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        theme.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveLessonSubject> =
            object : Parcelable.Creator<LiveLessonSubject> {
                override fun createFromParcel(parcel: Parcel): LiveLessonSubject {
                    return LiveLessonSubject(parcel)
                }

                override fun newArray(size: Int): Array<LiveLessonSubject?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
