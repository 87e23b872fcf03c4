/*
 * Describes one module with its subject, id lists, optional dates and counts, and live lessons,
 * and writes and reads it through a Parcel. The constructor reads exactly the sequence
 * writeToParcel writes. ModuleSubject and LiveLessons are nested inline through their own writers
 * and creators, so changing only one side shifts every later field.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class Modules(
    val id: Long,
    val paid: Boolean,
    val topic: String,
    val description: String?,
    val subject: ModuleSubject,
    val grade_ids: List<Long>,
    val test_prep_ids: List<Long>,
    val country_id: Long?,
    val live_lessons_count: Long?,
    val start_at: String?,
    val end_at: String?,
    val banner_theme: String,
    val tutor_id: Long,
    val live_lessons: List<LiveLessons>
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        ModuleSubject.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { parcel.readLong() },
        List(parcel.readInt()) { parcel.readLong() },
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readLong(),
        List(parcel.readInt()) { LiveLessons.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeString(topic)
        parcel.writeString(description)
        // The subject is written inline with no presence marker, so it must never be null.
        subject.writeToParcel(parcel, flags)
        // Lists are size-prefixed: grade_ids [3, 7] writes 2, then 3 and 7.
        parcel.writeInt(grade_ids.size)
        for (gradeId in grade_ids) {
            parcel.writeLong(gradeId)
        }
        parcel.writeInt(test_prep_ids.size)
        for (testPrepId in test_prep_ids) {
            parcel.writeLong(testPrepId)
        }
        if (country_id != null) {
            parcel.writeInt(1)
            parcel.writeLong(country_id)
        } else parcel.writeInt(0)
        if (live_lessons_count != null) {
            parcel.writeInt(1)
            parcel.writeLong(live_lessons_count)
        } else parcel.writeInt(0)
        // writeString accepts null, so these nullable strings need no separate presence flag.
        parcel.writeString(start_at)
        parcel.writeString(end_at)
        parcel.writeString(banner_theme)
        parcel.writeLong(tutor_id)
        parcel.writeInt(live_lessons.size)
        for (lesson in live_lessons) {
            lesson.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Modules> {
        override fun createFromParcel(parcel: Parcel): Modules {
            return Modules(parcel)
        }

        override fun newArray(size: Int): Array<Modules?> {
            return arrayOfNulls(size)
        }
    }
}
