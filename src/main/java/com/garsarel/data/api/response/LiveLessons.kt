/*
 * Describes a live lesson with its schedule times held as strings, banner, counts, status, nested
 * subject and tutor, and flattens it into a Parcel. writeToParcel and createFromParcel must visit
 * the fields in one identical order, because a Parcel carries no field names. The nested
 * ModuleSubject and Tutor write themselves inline at their positions and are read back through
 * their own CREATORs. Nullable strings pass through writeString and readString directly, while the
 * nullable count uses a presence int.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class LiveLessons(
    val id: Long,
    val topic: String,
    val description: String,
    val banner_url: String,
    val module_id: Long,
    val start_at: String,
    val end_at: String?,
    val buffered_end_at: String,
    val subject: ModuleSubject,
    val banner_theme: String,
    val broadcast_started_at: String?,
    val broadcast_ended_at: String?,
    val duration_in_min: Int,
    val attendee_count: Int?,
    val status: String,
    val tutor: Tutor,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeLong(id)
        out.writeString(topic)
        out.writeString(description)
        out.writeString(banner_url)
        out.writeLong(module_id)
        out.writeString(start_at)
        out.writeString(end_at)
        out.writeString(buffered_end_at)
        // The subject is written straight into the same parcel, between buffered_end_at and
        // banner_theme, and the reader calls ModuleSubject.CREATOR at the matching point.
        subject.writeToParcel(out, flags)
        out.writeString(banner_theme)
        out.writeString(broadcast_started_at)
        out.writeString(broadcast_ended_at)
        out.writeInt(duration_in_min)
        // Nullable value: presence flag first, then the value itself
        if (attendee_count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For attendee_count = 12 the parcel holds 1 then 12; for null it holds only 0.
            out.writeInt(attendee_count)
        }
        out.writeString(status)
        tutor.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<LiveLessons> {
        override fun createFromParcel(parcel: Parcel): LiveLessons =
            LiveLessons(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                ModuleSubject.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                Tutor.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<LiveLessons?> = arrayOfNulls(size)
    }
}
