/*
 * Carries a chapter record from the API and lets Android pass it through a Parcel. writeToParcel
 * writes every field in declaration order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order. The two must stay in step, because
 * a Parcel stores no field names and one shifted read misaligns everything after it. Nested
 * quests, tests, practice questions, the theme and the countries are each written by their own
 * writeToParcel and rebuilt by their own creator.
 */
package com.garsarel.data.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ResponseChapter(
    val id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val position: Int,
    val grade_id: Long,
    val subject_id: Int,
    val updated_at: String?,
    val icon_thumb: String,
    val quests: List<ResponseQuest>?,
    val tests: List<ResponseTest>?,
    val practice_questions: List<ResponseLessonPracticeQuestion>?,
    var subject_theme: SubjectTheme?,
    val countries: List<ResponseCountry>
): Parcelable {
    // Nullable lists are stored as a presence flag, then the size, then the items.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<ResponseQuest>().apply {
            // A list that is present but empty reads a size of 0 and comes back as an empty list,
            // not as null.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ResponseQuest.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<ResponseTest>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Tests and practice questions are rebuilt through the parcelableCreator lookup,
                // while quests, the theme and countries call their companion creators directly.
                add(parcelableCreator<ResponseTest>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<ResponseLessonPracticeQuestion>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<ResponseLessonPracticeQuestion>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else SubjectTheme.createFromParcel(parcel),
        ArrayList<ResponseCountry>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ResponseCountry.createFromParcel(parcel))
            }
        }
    )

    /**
     * Example: quests holding two items writes 1, then 2, then both quests; a null quests writes
     * just 0, and the constructor then reads the next flag for tests.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(content_code)
        parcel.writeInt(position)
        parcel.writeLong(grade_id)
        parcel.writeInt(subject_id)
        parcel.writeString(updated_at)
        parcel.writeString(icon_thumb)
        if (quests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quests.size)
            quests.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (tests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tests.size)
            tests.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (practice_questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(practice_questions.size)
            practice_questions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (subject_theme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // subject_theme is a var, so the compiler cannot smart-cast it after the null check,
            // hence the !! here while the val lists need none.
            subject_theme!!.writeToParcel(parcel, flags)
        }
        // No presence flag here, which matches the constructor's last argument reading the size
        // straight away.
        parcel.writeInt(countries.size)
        countries.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 declares that the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseChapter> {
        override fun createFromParcel(parcel: Parcel): ResponseChapter {
            return ResponseChapter(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator expects when
         * arrays of this type are unparcelled.
         */
        override fun newArray(size: Int): Array<ResponseChapter?> {
            return arrayOfNulls(size)
        }
    }
}
