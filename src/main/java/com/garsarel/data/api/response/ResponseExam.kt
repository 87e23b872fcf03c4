/*
 * Carries an exam with its questions, countries and optional subject theme across Android
 * component boundaries by flattening it into a Parcel. writeToParcel emits the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order, so adding or reordering a field means changing both sides together. Each nullable nested
 * value is preceded by an int flag of 1 or 0, and each list by its size.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseExam(
    val id: Long,
    val name: String,
    val authority: String?,
    val duration: Double,
    val release_year: String,
    val updated_at: String?,
    val icon_thumb: String,
    var subject_theme: SubjectTheme?,
    val questions: List<ResponseQuestion>,
    val grade_group_package_id: Long?,
    val countries: List<ResponseCountry>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseExam> =
            object : Parcelable.Creator<ResponseExam> {
                override fun createFromParcel(parcel: Parcel): ResponseExam {
                    return ResponseExam(parcel)
                }

                override fun newArray(size: Int): Array<ResponseExam?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero declares that the flattened content holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(authority)
        parcel.writeDouble(duration)
        parcel.writeString(release_year)
        parcel.writeString(updated_at)
        parcel.writeString(icon_thumb)

        // subject_theme is a var, so it is copied to a local val to allow the smart cast to
        // non-null.
        val subjectTheme = subject_theme
        if (subjectTheme != null) {
            parcel.writeInt(1)
            subjectTheme.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // The count goes first so the reader knows how many nested questions follow; an empty list
        // writes only the 0.
        parcel.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (grade_group_package_id != null) {
            parcel.writeInt(1)
            parcel.writeLong(grade_group_package_id)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(countries.size)
        countries.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * The !! reads assume the writer stored non-null name, release_year and icon_thumb, which the
     * non-null properties guarantee on a round trip.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        name = parcel.readString()!!,
        authority = parcel.readString(),
        duration = parcel.readDouble(),
        release_year = parcel.readString()!!,
        updated_at = parcel.readString(),
        icon_thumb = parcel.readString()!!,
        subject_theme = if (parcel.readInt() == 0) {
            null
        } else {
            SubjectTheme.CREATOR.createFromParcel(parcel)
        },

        questions = mutableListOf<ResponseQuestion>().apply {
            // Reads the count written before the questions, then creates exactly that many, e.g. 3
            // gives three createFromParcel calls.
            val size = parcel.readInt()
            0.until(size).forEach {
                add(ResponseQuestion.CREATOR.createFromParcel(parcel))
            }
        },

        grade_group_package_id = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },

        countries = mutableListOf<ResponseCountry>().apply {
            val size = parcel.readInt()
            0.until(size).forEach {
                add(ResponseCountry.CREATOR.createFromParcel(parcel))
            }
        }
    )
}
