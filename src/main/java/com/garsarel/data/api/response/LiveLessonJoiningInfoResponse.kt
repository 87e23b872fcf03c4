/*
 * Carries what is needed to join a live lesson: two channel names, start and end times, a teacher
 * and a whiteboard. It also moves these values across Android Parcels. writeToParcel flattens the
 * fields and nested objects in a fixed sequence. The Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence.
 */
package com.garsarel.data.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class LiveLessonJoiningInfoResponse(
    override val message: String?,
    override val status: String?,
    override val description: String?,
    val id: Long,
    val rtc_channel: String,
    val rtm_channel: String,
    val start_at: Long,
    val end_at: Long,
    val teacher: LiveLessonJoiningTeacher,
    val whiteboard: LiveClassJoiningWhiteBoard
) : BaseData(), Parcelable {
    /**
     * Reads must mirror writeToParcel field for field. The non-null channel strings are asserted
     * with !!, so a parcel holding null there throws NullPointerException.
     */
    constructor (parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        LiveLessonJoiningTeacher.CREATOR.createFromParcel(parcel),
        parcelableCreator<LiveClassJoiningWhiteBoard>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeLong(id)
        parcel.writeString(rtc_channel)
        parcel.writeString(rtm_channel)
        parcel.writeLong(start_at)
        parcel.writeLong(end_at)
        // Nested objects are written inline with no class marker, so the constructor must read
        // them with their exact creators and in this same order.
        teacher.writeToParcel(parcel, flags)
        whiteboard.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveLessonJoiningInfoResponse> =
            object : Parcelable.Creator<LiveLessonJoiningInfoResponse> {
                override fun createFromParcel(parcel: Parcel): LiveLessonJoiningInfoResponse {
                    return LiveLessonJoiningInfoResponse(parcel)
                }

                override fun newArray(size: Int): Array<LiveLessonJoiningInfoResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
