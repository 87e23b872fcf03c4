/*
 * Groups a language, a grade and its boards, writing them into a Parcel in a fixed order that the
 * Parcel constructor reads back the same way.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class MetaGradeContent(
    val language: Language,
    val grade: Grade,
    val boards: List<ResponseBoard>
) : Parcelable {
    /**
     * Each value is rebuilt through its class's creator from parcelableCreator; the board count
     * comes first, then the boards.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Language>().createFromParcel(parcel),
        parcelableCreator<Grade>().createFromParcel(parcel),
        List(parcel.readInt()) { parcelableCreator<ResponseBoard>().createFromParcel(parcel) }
    ) {
    }

    /**
     * Language and grade write no null marker, matching the constructor's non-null reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        language.writeToParcel(parcel, flags)
        grade.writeToParcel(parcel, flags)
        // An empty board list writes only 0.
        parcel.writeInt(boards.size)
        for (board in boards) {
            board.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaGradeContent> {
        override fun createFromParcel(parcel: Parcel): MetaGradeContent {
            return MetaGradeContent(parcel)
        }

        override fun newArray(size: Int): Array<MetaGradeContent?> {
            return arrayOfNulls(size)
        }
    }
}
