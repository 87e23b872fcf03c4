/*
 * Carries a live-lesson token, its lesson and module ids and a subscribe flag between Android
 * components by flattening them into a Parcel. createFromParcel reads the fields back in the same
 * order that writeToParcel writes them.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class LiveLessonToken(
    val token: String,
    val lessonId: Long,
    val moduleId: Long,
    val shouldSubscribe: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(token)
        out.writeLong(lessonId)
        out.writeLong(moduleId)
        // A Parcel has no Boolean write here, so the flag goes as an int: 1 for true and 0 for
        // false; on read, any nonzero value becomes true.
        out.writeInt(if (shouldSubscribe) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LiveLessonToken> {
        override fun createFromParcel(parcel: Parcel): LiveLessonToken =
            LiveLessonToken(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<LiveLessonToken?> = arrayOfNulls(size)
    }
}
