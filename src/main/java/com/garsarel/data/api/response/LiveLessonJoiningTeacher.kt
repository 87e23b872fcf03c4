/*
 * Holds a teacher's identity, contact details and stream ids for a live lesson and flattens them
 * to and from a Parcel. LiveLessonJoiningInfoResponse embeds this object inline in its own parcel.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class LiveLessonJoiningTeacher(
    val av_stream_uid: Int,
    val rtm_uid: String,
    val name: String,
    val mobile: String?,
    val email: String,
    val screenshare_stream_uid: Int,
    val recording_stream_uid: Int,
    val countdown_secs: Int
) : Parcelable {
    /**
     * Fields are read in the exact order writeToParcel writes them. rtm_uid, name and email are
     * asserted non-null with !!, while mobile may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(av_stream_uid)
        parcel.writeString(rtm_uid)
        parcel.writeString(name)
        // mobile is the only nullable string here. writeString accepts null and readString returns
        // it as null.
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeInt(screenshare_stream_uid)
        parcel.writeInt(recording_stream_uid)
        parcel.writeInt(countdown_secs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveLessonJoiningTeacher> =
            object : Parcelable.Creator<LiveLessonJoiningTeacher> {
                override fun createFromParcel(parcel: Parcel): LiveLessonJoiningTeacher {
                    return LiveLessonJoiningTeacher(parcel)
                }

                override fun newArray(size: Int): Array<LiveLessonJoiningTeacher?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
