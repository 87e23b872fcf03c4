/*
 * Represents one live lesson as a Parcelable, with its ISO date strings exposed as Date values. It
 * also has two methods that change the lesson in place: one adjusts the join URL and one adjusts
 * the subject name. writeToParcel and CREATOR handle the fields in the same fixed order. The
 * nested subject and tutor are written inline into the same parcel.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

data class LiveLesson(
    val id: Long,
    val uuid: String,
    val topic: String,
    var registered: Boolean,
    val description: String,
    val start_at: String,
    val end_at: String,
    val expires_at: String?,
    val promotional_banner_mobile: String,
    var live_lesson_url: String,
    val subject: LiveLessonSubject,
    val status: String,
    val tutor: Tutor,
    val banner: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<LiveLesson> {
        /**
         * Each read here must match the position of the matching write in writeToParcel. Only the
         * eighth value, expires_at, may be null; every other string is asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel): LiveLesson {
            return LiveLesson(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                LiveLessonSubject.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                Tutor.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LiveLesson?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parses the stored string on each access, so the result is whatever fromISOFormat returns,
     * including null.
     */
    val startDate: Date?
        get() = start_at.fromISOFormat()

    val endDate: Date?
        get() = end_at.fromISOFormat()

    /**
     * When expires_at is null, this gives the current time at the moment it is read.
     */
    val expiryDate: Date
        get() = expires_at?.let{
            it.fromISOFormat()
        } ?: Date()

    /**
     * Each call appends another parameter. For example, "…?a=1" with learnerId 42 becomes
     * "…?a=1&userId=42", and a second call adds it again.
     */
    fun updateLiveLessonUrl(learnerId: Long) {
        this.live_lesson_url = this.live_lesson_url +"&userId=$learnerId"
    }

    // Uses the stored country-specific subject name when one is available
    fun updateSubjectName(spHelper: SPHelper) {
        // A missing or empty stored name leaves the subject name as it is; otherwise this changes
        // the shared subject object.
        spHelper.getSubjectCountryName(subject.id)?.let {
            if(it.isNotEmpty()) {
                this@LiveLesson.subject.name = it
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(uuid)
        writeString(topic)
        writeInt(if(registered) 1 else 0)
        writeString(description)
        writeString(start_at)
        writeString(end_at)
        // This string may be null; createFromParcel reads this position without asserting
        // non-null.
        writeString(expires_at)
        writeString(promotional_banner_mobile)
        writeString(live_lesson_url)
        subject.writeToParcel(parcel, flags)
        writeString(status)
        tutor.writeToParcel(parcel, flags)
        writeString(banner)
    }
}
