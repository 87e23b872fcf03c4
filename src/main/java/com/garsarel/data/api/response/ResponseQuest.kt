/*
 * Carries a quest from the API and lets it pass between Android components as a Parcelable,
 * together with its nested lessons, optional subject theme and countries. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them. The CREATOR companion
 * hands each parcel to that constructor, so any change on one side must be mirrored on the other.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseQuest(
        val id: Long,
        val name: String,
        val description: String?,
        val content_code: String,
        val position: Int,
        val recommended: Boolean,
        val updated_at: String?,
        val icon_thumb: String,
        val progress: Float = 0f,
        var lessons: List<ResponseLesson>? = null,
        var subject_theme: SubjectTheme?,
        val countries: List<ResponseCountry>
) : Parcelable {
        /**
         * Rebuilds the quest from a parcel written by writeToParcel. Each read consumes the next
         * value, so a mismatch in order or type shifts every later field. The !! reads match the
         * non-null strings name, content_code and icon_thumb.
         */
        constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readFloat(),
                if (parcel.readInt() == 0) {
                        null
                } else {
                        // After the presence flag come the element count and then that many lesson
                        // records; for example, flag 1 and count 2 are followed by two lessons.
                        val lessonCount = parcel.readInt()
                        ArrayList<ResponseLesson>(lessonCount).apply {
                                repeat(lessonCount) {
                                        add(ResponseLesson.CREATOR.createFromParcel(parcel))
                                }
                        }
                },
                if (parcel.readInt() == 0) {
                        null
                } else {
                        SubjectTheme.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { countryCount ->
                        ArrayList<ResponseCountry>(countryCount).apply {
                                repeat(countryCount) {
                                        add(ResponseCountry.CREATOR.createFromParcel(parcel))
                                }
                        }
                }
        )

        /**
         * Writes fields in constructor order. The nullable lessons and subject_theme are each
         * preceded by a 1 or 0 presence flag. Countries is non-null, so only its size precedes its
         * entries.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(name)
                parcel.writeString(description)
                parcel.writeString(content_code)
                parcel.writeInt(position)
                parcel.writeInt(if (recommended) 1 else 0)
                parcel.writeString(updated_at)
                parcel.writeString(icon_thumb)
                parcel.writeFloat(progress)

                // Copying the mutable property into a local lets the null check smart-cast it, and
                // the size and the loop then see the same list.
                val lessons = lessons
                if (lessons == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(lessons.size)
                        for (lesson in lessons) {
                                lesson.writeToParcel(parcel, flags)
                        }
                }

                if (subject_theme == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // subject_theme is a var property, so the null check gives no smart cast
                        // and !! is used instead.
                        subject_theme!!.writeToParcel(parcel, flags)
                }

                // An empty list writes only a 0 count, which the constructor reads back as an
                // empty ArrayList.
                parcel.writeInt(countries.size)
                for (country in countries) {
                        country.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up this CREATOR to unparcel ResponseQuest; newArray returns a null-filled
         * array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<ResponseQuest> {
                override fun createFromParcel(parcel: Parcel): ResponseQuest {
                        return ResponseQuest(parcel)
                }

                override fun newArray(size: Int): Array<ResponseQuest?> {
                        return arrayOfNulls(size)
                }
        }
}
