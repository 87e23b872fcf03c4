/*
 * Carries a subject, with its chapters, exams and countries, through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order and
 * types, because a Parcel has no field names and one mismatch shifts every later read. Nested
 * items are written by their own writeToParcel and rebuilt by their CREATORs. Each list goes out
 * as an Int count followed by its items.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseSubject(
    val id: Long,
    val name: String,
    val content_code: String,
    val subject_theme: SubjectTheme,
    val enabled_for_chat: Boolean,
    val position: Int,
    val updated_at: String?,
    val icon_thumb: String,
    val chapters: List<ResponseChapter>,
    val exams: List<ResponseExam>?,
    val countries: List<ResponseCountry>
) : Parcelable {
    /**
     * Arguments are read in writeToParcel's order; the !! reads rely on those strings having been
     * written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        SubjectTheme.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        mutableListOf<ResponseChapter>().apply {
            // The count written before the items says how many to read, e.g. 3 means three
            // chapters follow.
            val chapterCount = parcel.readInt()
            repeat(chapterCount) {
                add(ResponseChapter.CREATOR.createFromParcel(parcel))
            }
        },
        // A leading 0 marks a null exams list
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<ResponseExam>().apply {
                val examCount = parcel.readInt()
                repeat(examCount) {
                    add(ResponseExam.CREATOR.createFromParcel(parcel))
                }
            }
        },
        mutableListOf<ResponseCountry>().apply {
            val countryCount = parcel.readInt()
            repeat(countryCount) {
                add(ResponseCountry.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(content_code)
        subject_theme.writeToParcel(parcel, flags)
        // The flag is stored as 1 or 0 and read back as true for any nonzero Int.
        parcel.writeInt(if (enabled_for_chat) 1 else 0)
        parcel.writeInt(position)
        // updated_at may be null, and writeString and readString both carry a null through.
        parcel.writeString(updated_at)
        parcel.writeString(icon_thumb)
        parcel.writeInt(chapters.size)
        chapters.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The extra flag Int before the count lets a null list be told apart from an empty one; an
        // empty list is written as 1 then 0 and comes back empty, not null.
        if (exams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exams.size)
            exams.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(countries.size)
        countries.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 declares that no file descriptors or other special objects are inside.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild the object from a Parcel; newArray returns an array
     * of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ResponseSubject> {
        override fun createFromParcel(parcel: Parcel): ResponseSubject {
            return ResponseSubject(parcel)
        }

        override fun newArray(size: Int): Array<ResponseSubject?> {
            return arrayOfNulls(size)
        }
    }
}
