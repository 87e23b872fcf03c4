/*
 * Holds a question from the API with its answer options and linked lesson ids, and parcels it by
 * hand. The secondary constructor mirrors writeToParcel field for field, and CREATOR passes
 * parcels to that constructor.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class ResponseQuestion(
        val difficulty: String,
        val explanation: String?,
        val id: Long,
        val options: List<ResponseOption>,
        val tags: String,
        val title: String,
        val type: String,
        val updated_at: String?,
        val lesson_id: List<Long>
) : Parcelable {
    /**
     * Reads in the exact write order: difficulty, explanation, id, options, tags, title, type,
     * updated_at, then lesson ids. Only explanation and updated_at may come back null; the other
     * strings use !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt().let { optionCount ->
                    ArrayList<ResponseOption>(optionCount).apply {
                            repeat(optionCount) {
                                    // parcelableCreator looks up the Parcelable.Creator of
                                    // ResponseOption, so each option is read by the creator that
                                    // pairs with its writeToParcel.
                                    add(parcelableCreator<ResponseOption>().createFromParcel(parcel))
                            }
                    }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt().let { lessonCount ->
                   ArrayList<Long>(lessonCount).apply {
                           repeat(lessonCount) {
                                   add(parcel.readLong())
                           }
                   }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(difficulty)
        parcel.writeString(explanation)
        parcel.writeLong(id)
        // Both lists are non-null, so each is written as a count followed by its entries, with no
        // presence flag; options [a, b] becomes 2, a, b.
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeString(tags)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(updated_at)
        // Lesson ids are written as raw longs; for example, [4, 9] gives count 2, then 4 and 9.
        parcel.writeInt(lesson_id.size)
        for (lessonId in lesson_id) {
            parcel.writeLong(lessonId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseQuestion> {
        override fun createFromParcel(parcel: Parcel): ResponseQuestion {
            return ResponseQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ResponseQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
